package unnamed;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

/**
 * One TopOn interstitial. An ad asked for more than an hour ago is stale and must be loaded again.
 */
public class InterstitialLoader {
    public static final long MAX_AGE_MS = 60 * 60 * 1000L;

    /** The source every interstitial event is logged under. */
    public static String source = "";
    public static double ecpm;

    public ATInterstitial ad;
    /** When the last load was asked for, 0 before it. */
    public long loadedAt;

    public void init(Activity activity, ATInterstitialExListener listener) {
        ad = new ATInterstitial(activity.getApplicationContext(), AdSdkConfig.interstitialPlacementId);
        ad.setAdListener(listener);
    }

    public boolean needsReload() {
        return loadedAt != 0 && System.currentTimeMillis() - loadedAt > MAX_AGE_MS;
    }

    public void load() {
        loadedAt = System.currentTimeMillis();
        ad.load();
    }

    public boolean isReady() {
        return ad.isAdReady();
    }

    /**
     * Marks a full-screen ad as up; the close and failure callbacks clear it.
     */
    public void show(Activity activity) {
        AdFlags.showingFullScreenAd = true;
        ad.show(activity);
    }
}
