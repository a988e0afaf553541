/*
 * Each test builds the splash activity, which sets up ads as the app's start does, and then checks
 * AdManager's static fields and the results of its show calls. AppTestBase clears the static ad
 * fields before each test, so every case begins with no interstitial or rewarded ad loaded. The
 * cases cover an interstitial shown once, a rewarded ad shown before and after loading, a
 * purchased user, interstitials that are stale or unusable, and native ads with their source
 * labels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeView;
import com.tiptop.ai.chat.gpt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The ads, as the app's start sets them up. */
public class AdsTest extends AppTestBase {

    /**
     * Each call builds a fresh splash activity and takes it through create, start and resume.
     */
    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void splashLoadsAnInterstitialThatShowsOnce() {
        SplashActivity activity = splash();
        // The splash load tags the interstitial with source "appOpen". A successful show counts
        // once and uses the ad up, so the second show returns false. The full-screen flag is
        // already clear again by the time the first show returns.
        assertEquals("appOpen", InterstitialLoader.source);
        assertTrue(AdManager.isInterstitialReady());
        assertTrue(AdManager.showInterstitial(activity));
        assertEquals(1, NativeAdLoader.interstitialShowCount);
        assertFalse(AdFlags.showingFullScreenAd);
        assertFalse(AdManager.showInterstitial(activity));
    }

    @Test
    public void rewardedShowBeforeLoadingToastsThenRewards() {
        SplashActivity activity = splash();
        // With no rewarded ad loaded, the show returns false and shows the reward_is_loading toast
        // instead.
        assertFalse(AdManager.showRewardedAd(activity, "test"));
        assertEquals(activity.getString(R.string.reward_is_loading), ShadowToast.getTextOfLatestToast());

        List<String> events = new ArrayList<>();
        // All three callbacks have fired by the time showRewardedAd returns, in the order loaded,
        // reward, closed. The ad is then spent, so the next show returns false.
        AdManager.loadRewardedAd(activity, "test", new RewardedListener() {
            public void onRewardedVideoAdLoaded() {
                events.add("loaded");
            }

            public void onReward(ATAdInfo adInfo) {
                events.add("reward");
            }

            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                events.add("closed");
            }
        });
        assertTrue(AdManager.showRewardedAd(activity, "test"));
        assertEquals(List.of("loaded", "reward", "closed"), events);
        assertFalse(AdManager.showRewardedAd(activity, "test"));
    }

    @Test
    public void adsStayOffForAPurchasedUser() {
        // The lifetime purchase is recorded before the splash is built. As a result, no
        // interstitial is loaded, loadRewardedAd leaves rewardedAd null, and showNativeAd returns
        // false and hides the view it was given.
        entitle("lifetime2");
        SplashActivity activity = splash();
        assertNull(AdManager.interstitialAd);
        AdManager.loadRewardedAd(activity, "test", null);
        assertNull(AdManager.rewardedAd);
        ATNativeView view = new ATNativeView(activity);
        assertFalse(AdManager.showNativeAd(activity, 18, null, view, null));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void interstitialNotShownWhenStaleFinishingOrNeverLoaded() {
        SplashActivity activity = splash();
        // Backdating loadedAt by one millisecond more than MAX_AGE_MS makes the ad too old, and
        // the first show refuses it. The next show succeeds, so the refusal leaves AdManager able
        // to show on the following call.
        AdManager.interstitialAd.loadedAt -= InterstitialLoader.MAX_AGE_MS + 1;
        assertFalse(AdManager.showInterstitial(activity));
        assertTrue(AdManager.showInterstitial(activity));

        // Even with a fresh load, showing on a finishing activity returns false.
        AdManager.loadInterstitial(activity);
        activity.finish();
        assertFalse(AdManager.showInterstitial(activity));

        // With no ad at all, the show returns false. Once debugMode is on, the same call throws a
        // RuntimeException instead.
        AdManager.interstitialAd = null;
        assertFalse(AdManager.showInterstitial(activity));
        AdManager.debugMode = true;
        assertThrows(RuntimeException.class, () -> AdManager.showInterstitial(activity));
    }

    @Test
    public void nativeAdsCarryTheirSourceAndRefillTheCache() {
        SplashActivity activity = splash();
        // After the splash, one native ad is cached and counts as loaded. It is not yet ready; it
        // becomes ready only after it has been shown.
        assertEquals(1, AdManager.getNativeCacheSize());
        assertTrue(AdManager.isNativeLoaded());
        assertFalse(AdManager.isNativeReady());

        ATNativeView view = new ATNativeView(activity);
        // Showing with 29 tags AdHelper.source "exit" and leaves the view visible.
        assertTrue(AdManager.showNativeAd(activity, 29, null, view, null));
        assertEquals("exit", AdHelper.source);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(AdManager.isNativeReady());

        // loadHomeAd retags both the native and the interstitial source as "home".
        AdManager.loadHomeAd(activity);
        assertEquals("home", AdHelper.source);
        assertEquals("home", InterstitialLoader.source);
    }
}
