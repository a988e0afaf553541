/*
 * Serves as the target of a pinned home-screen shortcut. requestShortcut asks the launcher to pin
 * a shortcut whose intent opens this activity. This activity starts MainActivity and closes itself
 * at once, so the shortcut lands on the main screen. It needs AppConfig.appContext to be set
 * first.
 */
package com.st;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.tiptop.ai.chat.gpt.R;
import com.xaba.MainActivity;

import unnamed.AppConfig;

/**
 * The target of the app's home-screen shortcut: it opens the main screen.
 */
public class LSCActivity extends Activity {
    public static final String SHORTCUT_ID = "chat";

    /**
     * Asks the launcher to pin a shortcut to this screen.
     */
    public static void requestShortcut() {
        Context context = AppConfig.appContext;
        // A shortcut's intent must carry an action, and ACTION_MAIN supplies one.
        Intent intent = new Intent(context, LSCActivity.class).setAction(Intent.ACTION_MAIN);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
                .setShortLabel(context.getString(R.string.app_name))
                .setIntent(intent)
                .build();
        // Because the callback is null, no notice comes back when the user accepts the pin.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.Companion.start(this);
        // Finishing right after the start keeps this empty screen out of the back stack, so Back
        // from the main screen does not land here.
        finish();
    }
}
