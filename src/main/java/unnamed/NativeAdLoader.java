package unnamed;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;

/**
 * The app's one native-ad loader over the TopOn SDK. It keeps at most one loaded ad; show puts it
 * into a view and asks for the next, and the view of the last show is kept for showCached.
 */
public class NativeAdLoader {

    /**
     * Told when a shown ad makes its impression.
     */
    public interface NativeAdListener {
        void onAdEvent(ATNativeAdView view, ATAdInfo adInfo);
    }

    public static String source = "";
    public static String requestId = "";
    public static double ecpm;
    /** True while a load runs. */
    public static boolean isBusy;
    public static int interstitialShowCount;

    public static ATNative atNative;
    public static NativeAd cachedAd;
    public static boolean loadedOnce;
    public static ATNativeView boundView;
    public static View boundSelfRender;
    public static NativeAdListener boundListener;

    /**
     * Asks the SDK for an ad unless one waits or a load runs.
     */
    public static void load(Context context) {
        if (isBusy || cachedAd != null) {
            return;
        }
        if (atNative == null) {
            atNative = new ATNative(context.getApplicationContext(), AdSdkConfig.nativePlacementId, () -> {
                isBusy = false;
                cachedAd = atNative.getNativeAd();
                loadedOnce |= cachedAd != null;
            });
        }
        isBusy = true;
        atNative.makeAdRequest();
    }

    public static int getCacheSize() {
        return cachedAd == null ? 0 : 1;
    }

    /**
     * Whether showCached has something to do: a loaded ad waits and an earlier show left a view for it.
     */
    public static boolean isReady() {
        return cachedAd != null && boundView != null;
    }

    /**
     * Whether any ad has loaded since the app started.
     */
    public static boolean isLoaded() {
        return loadedOnce;
    }

    /**
     * Native ads are on unless ads are off for this user or in the SDK config.
     */
    public static boolean isNativeAdEnabled() {
        return AdSdkConfig.nativeEnabled && !AdConfig.isAdsDisabled();
    }

    /**
     * Puts the waiting ad into the view (which becomes visible) and asks for the next one. False when
     * native ads are off, there is no view, or no ad waits.
     */
    public static boolean show(Context context, NativeAdListener listener, ATNativeView view, View selfRender) {
        if (!isNativeAdEnabled() || view == null) {
            return false;
        }
        boundView = view;
        boundSelfRender = selfRender;
        boundListener = listener;
        boolean shown = render();
        load(context);
        return shown;
    }

    /**
     * Puts the waiting ad into the view of the last show and asks for the next one.
     */
    static void showCached() {
        if (render()) {
            load(boundView.getContext());
        }
    }

    private static boolean render() {
        if (cachedAd == null || boundView == null) {
            return false;
        }
        NativeAd ad = cachedAd;
        cachedAd = null;
        NativeAdListener listener = boundListener;
        ad.setNativeEventListener((adView, info) -> {
            if (listener != null) {
                listener.onAdEvent(adView, info);
            }
        });
        ad.renderAdContainer(boundView, boundSelfRender);
        boundView.setVisibility(View.VISIBLE);
        return true;
    }
}
