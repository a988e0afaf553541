/*
 * Shared factory that turns a ReceiverCallback into a CallbackBroadcastReceiver. The Kotlin null
 * check throws on a null callback, so no receiver is built then.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverFactory {
    public static final ReceiverFactory instance = new ReceiverFactory();

    public final BroadcastReceiver createReceiver(ReceiverCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new CallbackBroadcastReceiver(callback);
    }

    public interface ReceiverCallback {
        void onReceive(Context context, Intent intent);
    }

}
