/*
 * Drives the purchase screen end to end under Robolectric, starting PurchaseActivity through its
 * companion start method. It checks the prices and the plan chosen for the device region, and how
 * the plan pills and trial toggle move the selection. It also checks which toast each billing
 * answer brings, how a subscription or lifetime purchase is recorded in ChatQuotaManager and shown
 * on the main screen, and the manage, close and tips-carousel controls.
 * BillingClient.answerNextPurchaseForTest sets the outcome of the next purchase, and each open
 * call replaces the screen and plans fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.purchase.PurchaseActivity;
import com.tiptop.ai.chat.gpt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The purchase screen, opened through PurchaseActivity.start, over the billing stand-in. */
public class PurchaseScreenTest extends AppTestBase {
    private Activity screen;
    /**
     * The screen's first fragment, kept so tests can read selectedPlan directly.
     */
    private PurchasePlanFragment plans;

    /** Starts the screen as the app does, from a caller activity, and follows the started intent. */
    private void open(String from) {
        // A real caller activity is needed because start launches the screen with an intent from
        // it and does not return one.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseActivity.Companion.start(caller, from);
        Intent started = shadowOf(caller).getNextStartedActivity();
        // The screen is built from the exact intent that start produced, so whatever start put
        // into it reaches PurchaseActivity as it would in the app.
        screen = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        // Relies on the plan fragment being the first fragment present after setup.
        plans = (PurchasePlanFragment) ((PurchaseActivity) screen).getSupportFragmentManager().getFragments().get(0);
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void tap(int id) {
        view(id).performClick();
    }

    @Test
    public void opensWithPricesAndTheRegionsTrialChoice() {
        open("home");
        // Opening the screen records the caller's from value as the billing origin.
        assertEquals("home", BillingHelper.origin);
        assertEquals("$4.99 / week", text(R.id.subs_weekly_price));
        assertEquals("3 days free, then $6.99 / week", text(R.id.subs_3d_weekly_price));
        assertEquals("$29.99 once, yours for life", text(R.id.lifetime_year1_price));
        // en-US is a trial region: the trial plan is chosen and the weekly one hidden
        assertEquals("3d_weekly", plans.selectedPlan);
        assertEquals(View.GONE, view(R.id.subs_weekly).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.privacyTermsMain).getVisibility());

        // A French locale makes the second open take the non-trial path. The weekly plan is
        // chosen, and both the trial plan and its trial toggle are hidden.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        open("compose");
        assertEquals("subs_week1", plans.selectedPlan);
        assertEquals(View.GONE, view(R.id.subs_3d_weekly).getVisibility());
        assertEquals(View.GONE, view(R.id.free_trial_tips).getVisibility());
    }

    @Test
    public void pillsAndTrialToggleMoveTheSelection() {
        open("home");
        tap(R.id.lifetime_year1);
        assertEquals("lifetime2", plans.selectedPlan);
        // The trial toggle selects the trial plan, and a second tap restores the plan chosen
        // before it, here lifetime2.
        tap(R.id.free_trial_tips);
        assertEquals("3d_weekly", plans.selectedPlan);
        tap(R.id.free_trial_tips);
        assertEquals("lifetime2", plans.selectedPlan);
        tap(R.id.subs_weekly);
        assertEquals("subs_week1", plans.selectedPlan);
        assertEquals(screen.getString(R.string.guide_continue), text(R.id.purchase_now));
    }

    @Test
    public void unpaidAndFailedPurchasesShowTheirToasts() {
        open("home");
        // With no answer queued, the first tap shows the pay-failed toast.
        tap(R.id.purchase_now);
        assertEquals(screen.getString(R.string.iap_pay_failed), ShadowToast.getTextOfLatestToast());
        // Response code 2 maps to the service-unavailable toast.
        BillingClient.answerNextPurchaseForTest(2);
        tap(R.id.purchase_now);
        assertEquals(screen.getString(R.string.iap_service_unavailable), ShadowToast.getTextOfLatestToast());
        // The toast record is cleared so the next checks see only what the -1000 answer produces:
        // no toast, the screen still open and nothing marked purchased.
        ShadowToast.reset();
        BillingClient.answerNextPurchaseForTest(-1000);
        tap(R.id.purchase_now);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(PurchaseState.isPurchased());
    }

    @Test
    public void paidPurchaseRecordsThePlanBoughtAndFinishes() {
        open("home");
        BillingClient.answerNextPurchaseForTest(BillingClient.OK);
        tap(R.id.purchase_now);
        // The default trial plan is a subscription, so membership becomes active without premium
        // status. The screen closes after the trial-tips toast.
        assertTrue(ChatQuotaManager.isMembershipActive());
        assertFalse(ChatQuotaManager.isPremiumUser());
        assertEquals(screen.getString(R.string.iap_free_trial_tips_title), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        open("home");
        // The lifetime plan instead sets premium status and shows the lifetime toast.
        tap(R.id.lifetime_year1);
        BillingClient.answerNextPurchaseForTest(BillingClient.OK);
        tap(R.id.purchase_now);
        assertTrue(ChatQuotaManager.isPremiumUser());
        assertEquals(screen.getString(R.string.lifetime_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // A fresh main screen then shows the in-app purchase label and hides the home ad
        // container.
        Activity main = startMain().get();
        assertEquals(main.getString(R.string.iap_user_inapp), ((TextView) main.findViewById(R.id.homePurchaseText)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.homeContentAdContainer).getVisibility());
    }

    @Test
    public void aRecordedSubscriptionTheAccountDoesNotOwnEndsWhenTheMainScreenStarts() {
        // A stored subscription flag alone is not enough. Starting main clears it when the account
        // does not own the subscription, so membership is inactive and the purchase bar shows.
        ChatQuotaManager.prefs().edit().putBoolean(ChatQuotaManager.KEY_SUBSCRIPTION, true).commit();
        Activity main = startMain().get();
        assertFalse(ChatQuotaManager.isMembershipActive());
        assertEquals(View.VISIBLE, main.findViewById(R.id.homePurchaseBar).getVisibility());
    }

    @Test
    public void manageCloseAndTipsCarousel() {
        open("home");
        tap(R.id.purchase_manage);
        // Manage opens a view intent whose data is MANAGE_SUBSCRIPTIONS_URL followed by the app's
        // package name.
        Intent manage = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals(BillingHelper.MANAGE_SUBSCRIPTIONS_URL + screen.getPackageName(), manage.getDataString());

        ViewPager tips = (ViewPager) view(R.id.purchaseTipsViewPager);
        assertEquals(3, tips.getAdapter().getCount());
        // Advancing five seconds moves the three-page tips carousel on by one page, from 0 to 1.
        idle(5000);
        assertEquals(1, tips.getCurrentItem());

        assertEquals(View.VISIBLE, view(R.id.purchase_close).getVisibility());
        tap(R.id.purchase_close);
        assertTrue(screen.isFinishing());
    }
}
