package unnamed;

import android.content.Context;

/**
 * Records the user's steps through the app's start.
 */
public final class AppTracker {
    public static final AppTracker INSTANCE = new AppTracker();
    public static final String PREFS = "app";
    public static final String KEY_GUIDE_FINISHED = "guide_finished";

    /**
     * Stores that the splash guide was walked to its end, and logs it.
     */
    public void onGuideFinished() {
        AppConfig.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_GUIDE_FINISHED, true).apply();
        Analytics.logEvent(AppConfig.appContext, "Guide_Finish", "", Analytics.DEFAULT);
    }
}
