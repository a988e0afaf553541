package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.xaba.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's tests start from the app's own screens; the static state of the app's classes outlives a
 * test, so each starts from the defaults.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetAppState() {
        ActivityState.isResumed = true;
        ActivityState.isLaunched = false;
        ActivityState.isEnabled = true;
        AdFlags.showingFullScreenAd = false;
        AdConfig.adsEnabled = true;
        AdConfig.exitAdEnabled = true;
        AdConfig.purchaseEnabled = true;
        AdManager.debugMode = false;
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
        NativeAdLoader.cachedAd = null;
        NativeAdLoader.boundView = null;
        NativeAdLoader.isBusy = false;
        NativeAdLoader.interstitialShowCount = 0;
    }

    /** The account buys the product through the billing stand-in (a test's own call), and the app records it. */
    static void entitle(String productId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingClient.answerNextPurchaseForTest(BillingClient.OK);
        new BillingClient(activity, (responseCode, purchases) -> { }).launchPurchase(activity, productId);
        PurchaseRecorder.prepare(activity);
    }

    static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        return main;
    }

    /** Runs the main looper's tasks due within the next ms milliseconds. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next activity the app asked to start, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
