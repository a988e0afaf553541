/*
 * Exercises MainActivity after startMain. It checks that the bottom tabs and the pager stay in
 * step, the home page's purchase text and buttons, teardown before the delayed ad, the page event
 * bus, prompt tips and compose entries, the purchase bar and the home ad container. Each purchase
 * is recorded with entitle before the main screen is started or resumed, and the checks are made
 * after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.purchase.PurchaseActivity;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.MainActivity;
import com.xaba.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen; its home page. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsMoveThePagerAndThePagerChecksTheTab() {
        MainActivity activity = startMain().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigation);
        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        assertEquals(View.VISIBLE, tabs.getVisibility());

        // Syncing works both ways: selecting the history tab moves the pager to page 2, and moving
        // the pager to page 1 checks menu item 1.
        tabs.setSelectedItemId(R.id.menuTabHistory);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(tabs.getMenu().getItem(1).isChecked());
    }

    @Test
    public void purchaseTextShowsTheEntitlementAndButtonsOpenTheirScreens() {
        // With a subscription, the text reads iap_user_subs. After a lifetime purchase, pause and
        // resume reread the entitlement and switch it to iap_user_inapp.
        entitle("subs_week1");
        ActivityController<MainActivity> main = startMain();
        MainActivity activity = main.get();
        TextView purchaseText = activity.findViewById(R.id.homePurchaseText);
        assertEquals(activity.getString(R.string.iap_user_subs), purchaseText.getText().toString());
        entitle("lifetime2");
        main.pause().resume();
        assertEquals(activity.getString(R.string.iap_user_inapp), purchaseText.getText().toString());

        clearStarted();
        activity.findViewById(R.id.homeShare).performClick();
        // The share button queues a chooser, so the share intent itself is read from EXTRA_INTENT,
        // and its text carries the store link.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.aichat"));
        activity.findViewById(R.id.homeSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), startedClass());
        // Opening purchase from the home button records origin "home"; the purchase bar records
        // "homeBar".
        activity.findViewById(R.id.homePurchase).performClick();
        assertEquals(PurchaseActivity.class.getName(), startedClass());
        assertEquals("home", BillingHelper.origin);
    }

    @Test
    public void leavingTheMainScreenBeforeItsAdShowsEndsQuietly() {
        // The activity goes all the way to destroy before two seconds of looper tasks run. The
        // test passes as long as no delayed task throws.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        idle(2000);
    }

    @Test
    public void pageBusEventsNeedANumberPayload() {
        startMain();
        EventBus bus = AppConfig.getInstance().getEvents();
        // An event with this code and a null payload throws NullPointerException once the main
        // screen is listening.
        assertThrows(NullPointerException.class, () -> bus.post(new BusEvent(12089301, null)));
    }

    @Test
    public void tipPutsItsPromptIntoComposeAndEntriesOpenItEmpty() {
        MainActivity activity = startMain().get();
        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        EditText input = activity.findViewById(R.id.compose_input);

        // The math tip switches to page 1 and fills the input with its prompt.
        activity.findViewById(R.id.btn_math_tips_1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("solve this math problem", input.getText().toString());

        // Before each entry, the pager is reset to page 0 and the input cleared, so each entry is
        // checked on its own. Each one opens the compose page with the input left empty.
        for (int entry : new int[]{R.id.btn_ask_start, R.id.ask_start_layout, R.id.aiBottomEntry}) {
            pager.setCurrentItem(0);
            input.setText("");
            activity.findViewById(entry).performClick();
            assertEquals(1, pager.getCurrentItem());
            assertEquals("", input.getText().toString());
        }
    }

    @Test
    public void purchaseBarOpensPurchaseAndLosesItsTip() {
        ActivityController<MainActivity> main = startMain();
        clearStarted();
        main.get().findViewById(R.id.homePurchaseBar).performClick();
        assertEquals(PurchaseActivity.class.getName(), startedClass());
        assertEquals("homeBar", BillingHelper.origin);
        // After the bar has been used once, resuming hides its tip.
        main.pause().resume();
        assertEquals(View.GONE, main.get().findViewById(R.id.homePurchaseBarTips).getVisibility());
    }

    @Test
    public void homeAdShowsUnlessEntitledAndEntitledUsersSeeNoBar() {
        MainActivity activity = startMain().get();
        // Without a purchase, the home ad container is visible and the native ad view holds a
        // child. After a lifetime purchase, a new main screen hides both the ad container and the
        // purchase bar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.homeContentAdContainer).getVisibility());
        ViewGroup ad = activity.findViewById(R.id.homeATNativeView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertNotNull(ad.getChildAt(0));

        entitle("lifetime2");
        MainActivity entitled = startMain().get();
        assertEquals(View.GONE, entitled.findViewById(R.id.homeContentAdContainer).getVisibility());
        assertEquals(View.GONE, entitled.findViewById(R.id.homePurchaseBar).getVisibility());
    }
}
