package unnamed;

import android.app.Activity;

/**
 * Static mutable state with no synchronization. isEnabled starts true.
 */
public class ActivityState {
    public static Activity previousActivity;
    public static Activity currentActivity;
    public static boolean isResumed;
    public static boolean isLaunched;
    public static boolean isEnabled = true;
    public static int createdCount;
    public static int startedCount;
}
