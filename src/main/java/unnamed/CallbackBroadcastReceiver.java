/*
 * Adapts a ReceiverFactory.ReceiverCallback to Android's BroadcastReceiver, so the code that
 * registers this receiver gets each broadcast through the callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands every broadcast it receives to its callback.
 */
public final class CallbackBroadcastReceiver extends BroadcastReceiver {
    private final ReceiverFactory.ReceiverCallback callback;

    public CallbackBroadcastReceiver(ReceiverFactory.ReceiverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are passed through as received, and the receiver keeps no state
        // of its own.
        callback.onReceive(context, intent);
    }
}
