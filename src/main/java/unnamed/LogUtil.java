package unnamed;

import android.util.Log;

/**
 * The app's log calls: debug lines under the caller's tag, warnings under the app's own tag.
 */
public class LogUtil {
    public static final String TAG = "ChatApp";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warning(String msg) {
        Log.w(TAG, msg);
    }
}
