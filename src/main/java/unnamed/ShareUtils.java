/*
 * Builds implicit intents to share plain text through a chooser, to open a package's store page
 * and to compose a mail. All three go through one helper that starts them. It also hides the soft
 * keyboard for a view's window.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hands text, store links and mails to other apps, and hides the soft keyboard.
 */
public final class ShareUtils {
    /**
     * The methods are all static and the instance holds no fields.
     */
    public static final ShareUtils INSTANCE = new ShareUtils();

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title leaves the title to the system.
        start(context, Intent.createChooser(send, null));
    }

    public static void openStore(Context context, String pkg) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // The mailto URI limits the choice to apps that handle mail; the subject and body travel
        // as extras.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body);
        start(context, mail);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard however it was opened. The view must be attached
        // for its window token to be valid.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts the intent in a new task, since the context may be the application's.
     */
    private static void start(Context context, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
