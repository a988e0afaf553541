/*
 * Logs app-level events through Analytics: the main screen's start with the install id, an
 * ad-shown event with the interstitial show count, and a revenue event with the current
 * interstitial source.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;

/**
 * Reports the main screen's start and the impressions of full-screen ads.
 */
public class AppInit {

    public static void initialize(Activity activity) {
        Analytics.logEvent(activity, "App_Init", Analytics.idPrefix, Analytics.DEFAULT);
    }

    public static void onAdShown(Activity activity) {
        Analytics.logEvent(activity, "Ad_Shown", String.valueOf(NativeAdLoader.interstitialShowCount), Analytics.adType);
    }

    public static void onAdRevenue(ATAdInfo adInfo) {
        Analytics.logEvent(AppConfig.appContext, "Ad_Revenue", InterstitialLoader.source, Analytics.adType);
    }
}
