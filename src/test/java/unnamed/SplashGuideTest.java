/*
 * Steps through the splash guide with button taps and looper time, checking which page is visible
 * after each step. Finishing the guide stores the guide-finished flag and opens the purchase
 * screen with origin terms, and coming back from it leads to main. The tests also check that
 * leaving at several points starts nothing, that the terms and privacy links open their URLs, and
 * when the permission result goes straight to main.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.purchase.PurchaseActivity;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher's splash guide and where it leads. */
public class SplashGuideTest extends AppTestBase {

    @Test
    public void threeTapsWalkTheGuideThenPurchaseThenMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = splash.get();
        // 1.6 s lets the first page's delayed text appear before the button is used.
        idle(1600);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide1_textview4).getVisibility());
        TextView start = activity.findViewById(R.id.startButton);

        start.performClick();
        start.performClick(); // a second tap before page two comes
        // The double tap advances only one page: after 2.4 s the second page shows, not the third.
        idle(2400);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide_g2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide2_textview3).getVisibility());

        start.performClick();
        // The third tap swaps page two for page three within 0.9 s and relabels the button as
        // continue.
        idle(900);
        assertEquals(View.GONE, activity.findViewById(R.id.guide_g2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide_g3).getVisibility());
        assertEquals(activity.getString(R.string.guide_continue), start.getText().toString());

        start.performClick();
        idle(600);
        // The fourth tap marks the guide finished and opens the purchase screen with origin terms.
        assertTrue(activity.getSharedPreferences(AppTracker.PREFS, 0).getBoolean(AppTracker.KEY_GUIDE_FINISHED, false));
        assertEquals(PurchaseActivity.class.getName(), startedClass());
        assertEquals("terms", BillingHelper.origin);

        // back from the purchase screen
        splash.pause().resume();
        // Resuming after the purchase screen starts main and finishes the splash.
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeAGuideStepRunsEndsQuietly() {
        // taps, then milliseconds before leaving
        for (int[] leave : new int[][]{{1, 0}, {1, 1200}, {2, 0}, {3, 0}}) {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            idle(1600);
            for (int tap = 1; tap <= leave[0]; tap++) {
                splash.get().findViewById(R.id.startButton).performClick();
                // Every tap but the last is followed by a full 2.4 s step. The last is followed
                // only by the leave delay, so the activity is torn down before that step's delayed
                // work runs.
                idle(tap < leave[0] ? 2400 : leave[1]);
            }
            clearStarted();
            splash.pause().stop().destroy();
            // Running another 2.4 s after destroy shows that pending guide work starts no
            // activity.
            idle(2400);
            assertNull(nextStarted());
        }
    }

    @Test
    public void termsAndPolicyLinksOpenTheirPages() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.findViewById(R.id.splashPrivacy2).performClick();
        Intent terms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.terms_url), terms.getDataString());
        activity.findViewById(R.id.splashPrivacy4).performClick();
        assertEquals(activity.getString(R.string.privacy_url), nextStarted().getDataString());
    }

    @Test
    public void permissionResultGoesStraightToMainWhenEntitledOrPurchaseIsOff() {
        SplashPrivacyFragment guide = splashFragment();
        // A request code other than the fragment's own is ignored.
        guide.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNull(nextStarted());

        entitle("subs_week1");
        // Once entitled to subs_week1, the fragment's request code sends the user to main and
        // closes the splash.
        guide.onRequestPermissionsResult(guide.permissionRequestCode, new String[0], new int[0]);
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(guide.requireActivity().isFinishing());

        // Clearing the stored entitlement and turning purchase off shows that continueFromPrivacy
        // also goes to main when purchase is disabled.
        ChatQuotaManager.prefs().edit().clear().commit();
        AdConfig.purchaseEnabled = false;
        splashFragment().continueFromPrivacy();
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    private static SplashPrivacyFragment splashFragment() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The guide fragment is taken from splashContainer of a freshly set-up splash activity.
        return (SplashPrivacyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splashContainer);
    }
}
