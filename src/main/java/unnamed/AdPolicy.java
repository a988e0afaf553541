package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Whether a screen may act on a tap or a back press: not while a full-screen ad is up, and not
 * when the host's activity is gone or finishing.
 */
public final class AdPolicy {
    public static final AdPolicy INSTANCE = new AdPolicy();

    /**
     * The host is a fragment, a screen controller (BaseActivity) or an activity.
     */
    public static boolean isAllowed(Object host) {
        if (AdFlags.showingFullScreenAd) {
            return false;
        }
        Activity activity = null;
        if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
        } else if (host instanceof BaseActivity) {
            activity = ((BaseActivity) host).getActivity();
        } else if (host instanceof Activity) {
            activity = (Activity) host;
        }
        return activity != null && !activity.isFinishing();
    }
}
