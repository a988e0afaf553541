package unnamed;

import android.app.Activity;

/**
 * Static mutable state with no synchronization. isResumed and isEnabled start true, so the main
 * screen is built with its drawer and its bottom tabs.
 */
public class ActivityState {
    public static Activity previousActivity;
    public static Activity currentActivity;
    public static boolean isResumed = true;
    public static boolean isLaunched;
    public static boolean isEnabled = true;
    public static int createdCount;
    public static int startedCount;
}
