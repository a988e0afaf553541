/*
 * Coordinates the app's native, interstitial and rewarded ads through one set of static state.
 * Native ads go through AdHelper. Its static source and requestId are set just before each load or
 * show, so analytics events can be tied to the page that triggered them. Interstitial and rewarded
 * ads use singleton loaders that are created on first use and kept in static fields. Most entry
 * points first check AdConfig.isAdsDisabled() and return early. interstitialAd is created in
 * loadInterstitial; until it is set, isInterstitialReady returns false and showInterstitial
 * returns false, or throws in debug mode.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNativeView;
import com.tiptop.ai.chat.gpt.R;

public class AdManager {

    /**
     * Null until loadInterstitial creates it, then kept for the life of the process; the show and
     * ready checks treat null as not ready.
     */
    public static InterstitialLoader interstitialAd;
    /**
     * Created on the first loadRewardedAd call, together with the listener passed on that call.
     */
    public static RewardedLoader rewardedAd;

    /**
     * When true, showInterstitial throws on a null loader instead of returning false, and initSdk
     * turns on ATSDK network logging.
     */
    public static boolean debugMode = false;
    /**
     * When true, initSdk also sets up the ATSDK debugger and logs the SDK version and device info.
     */
    public static boolean testMode = false;

    /**
     * Maps a trigger page code to a source label, stamps a fresh request id and starts a native
     * load. For example, triggerPage 30 gives "language", and any unlisted code, such as 5, gives
     * "noSet".
     */
    public static void loadAdWithSource(Context context, int triggerPage) {
        if(AdConfig.isAdsDisabled()) {
            return;
        }
        String mainAdSource = "";
        if(triggerPage == 18) {
            mainAdSource = "home";
        } else if(triggerPage == 29) {
            mainAdSource = "exit";
        } else if(triggerPage == 30) {
            mainAdSource = "language";
        } else if(triggerPage == 996) {
            mainAdSource = "appOpen";
        } else {
            mainAdSource = "noSet";
        }
        AdHelper.source = mainAdSource;
        // The id is the analytics prefix plus the current millisecond time, so each request gets
        // its own id for grouping later ad events.
        AdHelper.requestId = Analytics.idPrefix + "_" + System.currentTimeMillis();
        AdHelper.load(context);
    }

    /**
     * Invoke in onCreate of splash
     */
    public static void loadAppOpenAd(Activity context) {
        // Starts a native load tagged appOpen (code 996) and an interstitial load. The listener
        // reads InterstitialLoader.source when each event fires, so setting it after the load
        // still labels later events appOpen.
        if(!AdConfig.isAdsDisabled()) {
            loadAdWithSource(context, 996);
            loadInterstitial(context);
            InterstitialLoader.source = "appOpen";
        }
    }

    /**
     * Uses the application context and whatever AdHelper.source and requestId were last set.
     * Unlike loadAdWithSource, it does not check isAdsDisabled.
     */
    public static void loadDefaultAd() {
        AdHelper.load(AppContainer.appContext);
    }

    /**
     * Prepare some ads for later use
     *
     * @param activity current activity as context
     */
    public static void loadHomeAd(Activity activity) {
        // Starts a native load tagged home (code 18), then reloads a stale interstitial and labels
        // it home.
        loadAd(activity, 18);
        setAdSource("home");
    }

    /**
     * Reloads the interstitial only when the loader exists and reports needsReload. When ads are
     * disabled, the source label is left unchanged as well.
     */
    public static void setAdSource(String adSource){
        if(AdConfig.isAdsDisabled()){
            return;
        }

        if (interstitialAd != null && interstitialAd.needsReload()) {
            interstitialAd.load();
        }
        InterstitialLoader.source = adSource;
    }

    public static double getInterstitialEcpm() {
        return InterstitialLoader.ecpm;
    }

    public static int getNativeCacheSize() {
        return AdHelper.getCacheSize();
    }

    public static double getNativeEcpm() {
        return AdHelper.ecpm;
    }

    /**
     * This check has a side effect: a loader that needs a reload is told to load, and the call
     * reports false for that attempt.
     */
    public static boolean isInterstitialReady() {
        if (interstitialAd == null)
            return false;

        if (interstitialAd.needsReload()) {
            interstitialAd.load();
            return false;
        }
        return interstitialAd.isReady();
    }

    public static boolean isNativeReady() {
        return AdHelper.isReady();
    }

    public static boolean isNativeLoaded() {
        return AdHelper.isLoaded();
    }

    /**
     * All three gates must pass: ads enabled, interstitials enabled in the SDK config, and
     * AdConfig allowing an interstitial. The loader and its listener are built only once, and the
     * listener keeps the activity and taskId from the call that created the loader.
     */
    public static void loadInterstitial(Activity activity) {
        if(AdConfig.isAdsDisabled()) {
            return;
        }
        if(!AdSdkConfig.interstitialEnabled) {
            return;
        }
        if(!AdConfig.canShowInterstitial()) {
            return;
        }
        String taskId = Analytics.idPrefix + "_" + System.currentTimeMillis();
        if (interstitialAd == null) {
            interstitialAd = new InterstitialLoader();
            interstitialAd.init(activity, new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    Analytics.logAdEvent(activity, "AD_onLoaded_Interstitial", InterstitialLoader.source, taskId, null,"Topon");
                }

                @Override
                public void onInterstitialAdLoadFail(AdError error) {
                    // The error text stays empty when the SDK passes a null error.
                    String adError = "";
                    if(error != null) {
                        adError = error.getFullErrorInfo();
                    }
                    Analytics.logAdError(activity,"AD_LoadFail_Interstitial", InterstitialLoader.source, taskId, null,"Topon",adError);
                    // A load failure clears the full-screen flag, just as closing the ad does.
                    AdFlags.showingFullScreenAd = false;
                    LogUtil.debug("AppOpenProxy", "onDestroy: showingFullScreenAd=false4");
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo adInfo) {
                    Analytics.logAdEvent(activity,"AD_Click_Interstitial", InterstitialLoader.source, taskId, adInfo,"Topon");
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    Analytics.logAdEvent(activity, "AD_Show_Interstitial", InterstitialLoader.source, taskId, adInfo,"ToponInt");
                    // Counts the show on NativeAdLoader, then passes the impression info on for
                    // show handling, purchase recording and revenue reporting.
                    NativeAdLoader.interstitialShowCount++;
                    AppInit.onAdShown(activity);
                    PurchaseRecorder.record(adInfo);
                    AppInit.onAdRevenue(adInfo);
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo advertisement) {

                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo advertisement) {

                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    LogUtil.debug("AppOpenProxy", "onDestroy: showingFullScreenAd=false6");
                    // A video error clears only the video flag; showingFullScreenAd stays set
                    // until the ad closes or a load fails.
                    AdFlags.showingFullScreenVideo = false;
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean isRefresh) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

                }

                @Override
                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    Analytics.logAdEvent(activity,"AD_Close_Interstitial", InterstitialLoader.source, taskId, adInfo,"Topon");
                    // Closing clears both full-screen flags.
                    AdFlags.showingFullScreenAd = false;
                    AdFlags.showingFullScreenVideo = false;
                }

            });
        }
        //Preload
        if (!interstitialAd.isReady()) {
            // Starts a load only when no ad is ready, so repeated calls while an ad is cached
            // cause no extra request.
            interstitialAd.load();
        }
    }

    /**
     * @param activity activity to show the interstitial on
     * @return true if ad is ready and show success
     */
    public static boolean showInterstitial(Activity activity) {
        // The checks run in this order: the loader exists, the activity is not finishing, no
        // reload is needed, and an ad is ready. A null activity passes the finishing check and
        // still reaches show.
        if(interstitialAd == null) {
            if(debugMode) {
                throw new RuntimeException("can't run here...int is null...");
            } else {
                return false;
            }
        }
        if (activity != null && activity.isFinishing()) {
            Analytics.logEvent(activity,"Ad_FullScreen_Int_Finishing", "", Analytics.adType);
            return false;
        }
        // A stale ad triggers a reload, and this show attempt fails.
        if (interstitialAd.needsReload()) {
            interstitialAd.load();
            return false;
        }
        if (!interstitialAd.isReady()) {
            return false;
        }
        interstitialAd.show(activity);
        return true;
    }

    /**
     * Load a rewarded ad
     */
    public static void loadRewardedAd(Activity activity, String source, RewardedListener listener) {
        if(AdConfig.isAdsDisabled()) {
            return;
        }
        // Only the first call's listener is kept; later calls change only source and requestId,
        // and load only when no ad is ready.
        if(rewardedAd == null) {
            rewardedAd = new RewardedLoader();
            rewardedAd.init(activity, listener);
        }
        rewardedAd.source = source;
        rewardedAd.requestId = Analytics.idPrefix + "_" + System.currentTimeMillis();
        if (!rewardedAd.isReady()) {
            rewardedAd.load();
        }
    }

    public static void initSdk(Application context) {
        Context applicationContext = context.getApplicationContext();
        // From Android P on, a WebView data directory cannot be shared between processes, so each
        // secondary process gets a suffix named after that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Initialises ATSDK with the configured app id and key, using the application context.
        ATSDK.init(context.getApplicationContext(), AdSdkConfig.appId, AdSdkConfig.appKey);
        ATSDK.setNetworkLogDebug(debugMode);
        if (testMode) {
            ATSDK.setDebuggerConfig(applicationContext, "YOUR_DEBUGGER_KEY", new ATDebuggerConfig.Builder(1).build());
            LogUtil.debug("ToponProxy", "TopOn SDK version: " + ATSDK.getSDKVersionName());
            LogUtil.debug("ToponNativeProxy2","TopOn SDK version: " + ATSDK.getSDKVersionName());
            ATSDK.testModeDeviceInfo(applicationContext, new DeviceInfoCallback() {
                @Override
                public void deviceInfo(String deviceInfo) {
                    LogUtil.debug("ToponProxy", "启动facebook调试模式 deviceInfo: "+ deviceInfo);
                    LogUtil.debug("ToponNativeProxy2", "deviceInfo: " + deviceInfo);
                }
            });
        }
    }

    public static void preloadHomeAd(Activity activity) {
        loadAd(activity,18);
        setAdSource("home");
    }

    /**
     * Any Exception from the splash-time loads is logged as an analytics event and swallowed, so
     * splash creation goes on.
     */
    public static void onSplashCreated(Activity activity) {
        try {
            loadAppOpenAd(activity);
        } catch(Exception e) {
            Analytics.logEvent(AppContainer.appContext, "Exception_onSplashActivityCreate", e.getMessage(), Analytics.exceptionType);
        }
    }

    public static void setNativeSource(String nativeSource) {
        AdHelper.source = nativeSource;
    }

    /**
     *
     * @param context
     * @param triggerPage page that triggers the ad
     *
     * @param listener
     * @param nativeAdView
     * @param selfRenderView
     */
    public static boolean showNativeAd(Context context, int triggerPage, AdHelper.NativeAdListener listener, ATNativeView nativeAdView, View selfRenderView) {
        // The source is set and AdHelper.load is called before the isAdsDisabled check. When ads
        // are off, the view is hidden and false is returned; otherwise the source is set again and
        // the show result is returned.
        setNativeSource(AdSources.nameOf(triggerPage));
        AdHelper.requestId = Analytics.idPrefix + "_" + System.currentTimeMillis();
        AdHelper.load(context);

        if(AdConfig.isAdsDisabled()) {
            if(nativeAdView != null) {
                nativeAdView.setVisibility(View.GONE);
            }
            return false;
        }
        setNativeSource(AdSources.nameOf(triggerPage));
        return AdHelper.show(context, listener, nativeAdView, selfRenderView);
    }

    public static void loadAd(Context context, int triggerPage) {
        loadAdWithSource(context,triggerPage);
    }

    /**
     * The show is logged only when the loader exists. A missing or not-ready loader gives a
     * loading toast and false.
     */
    public static boolean showRewardedAd(Activity activity, String source) {
        if(rewardedAd == null) {
            Toast.makeText(activity,R.string.reward_is_loading,Toast.LENGTH_SHORT).show();
            return false;
        }
        Analytics.logRewardedShow(activity, source);
        if (rewardedAd.isReady()) {
            rewardedAd.show(activity);
            return true;
        } else {
            Toast.makeText(activity,R.string.reward_is_loading,Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static boolean isExitAdEnabled() {
        return AdConfig.exitAdEnabled;
    }

    /**
     * Puts the waiting native ad into the view of the last native show.
     */
    public static void showCachedAd() {
        AdHelper.showCached();
    }

}
