/*
 * Drives MainActivity's drawer menu and back button under Robolectric. The first test fires each
 * menu item and reads the intent it queues, or the shortcut it pins. The second walks back presses
 * through closing the drawer, returning the pager to page 0 and the exit dialog with its ad. The
 * third shows back finishing the activity without a dialog when a full-screen ad is showing, ads
 * are off or the user has purchased.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.Menu;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.st.LSCActivity;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.MainActivity;
import com.xaba.SettingsActivity;
import com.xaba.TempActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The drawer menu; back. */
public class DrawerBackTest extends AppTestBase {

    @Test
    public void drawerMenuItemsDoTheirActions() {
        MainActivity activity = startMain().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.mainNaviView)).getMenu();
        // Clearing here means nextStarted sees only the intents queued by the menu actions, not
        // those from starting the main screen.
        clearStarted();

        // Each nextStarted call takes one queued intent. Upgrade opens a store page by data URI.
        // Rate starts TempActivity with type extra 4; the default of 0 would make a missing extra
        // fail. Feedback opens a mail URI.
        menu.performIdentifierAction(R.id.action_upgrade, 0);
        assertEquals("market://details?id=com.example.aichat", nextStarted().getDataString());
        menu.performIdentifierAction(R.id.action_rate, 0);
        Intent rate = nextStarted();
        assertEquals(TempActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(4, rate.getIntExtra(TempActivity.EXTRA_TYPE, 0));
        menu.performIdentifierAction(R.id.action_feedback, 0);
        assertEquals("mailto:support@mail.example", nextStarted().getDataString());
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), startedClass());
        // The shortcut action is checked through ShortcutManager's pinned shortcuts rather than
        // through started intents.
        menu.performIdentifierAction(R.id.action_shortcut, 0);
        assertEquals(LSCActivity.class.getName(), activity.getSystemService(ShortcutManager.class)
                .getPinnedShortcuts().get(0).getIntent().getComponent().getClassName());
        // bigfile starts nothing. A null here also shows that no earlier action queued an extra
        // intent, since each nextStarted above took exactly one.
        menu.performIdentifierAction(R.id.action_bigfile, 0);
        assertNull(nextStarted());
    }

    @Test
    public void backClosesTheDrawerThenGoesToPageZeroThenAsksBeforeExit() {
        MainActivity activity = startMain().get();
        DrawerLayout drawer = activity.findViewById(R.id.mainDrawerLayout);
        View navigation = activity.findViewById(R.id.mainNaviView);
        // Passing false opens the drawer at once, without an animation.
        drawer.openDrawer(navigation, false);
        activity.onBackPressed();
        // The close does slide, so twenty rounds of 50 ms looper time are run, each with a
        // computeScroll call that advances the slide by one frame, about one second in all.
        for (int frame = 0; frame < 20; frame++) {
            idle(50);
            drawer.computeScroll(); // a frame of the closing slide
        }
        assertFalse(drawer.isDrawerOpen(navigation));

        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        // On page 2, back returns the pager to page 0 instead of opening the exit dialog.
        pager.setCurrentItem(2);
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());

        // On page 0 with the drawer closed, back shows the exit dialog with its ad container
        // visible and hides the home ad container. The negative button only dismisses the dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exitContentAdContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.homeContentAdContainer).getVisibility());
        exit.findViewById(R.id.negativeButton).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // A second back brings up a new exit dialog, and its positive button finishes the
        // activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutAnExitAd() {
        // The flag is set before the main screen starts. Back then neither finishes the activity
        // nor exits, and the flag is cleared afterwards so the next screen starts normally.
        AdFlags.showingFullScreenAd = true;
        MainActivity duringAd = startMain().get();
        duringAd.onBackPressed();
        assertFalse(duringAd.isFinishing());
        AdFlags.showingFullScreenAd = false;

        // With ads off, back finishes the activity at once.
        AdConfig.adsEnabled = false;
        MainActivity noAd = startMain().get();
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());

        // For a lifetime purchaser, back finishes without a dialog. This is checked by the latest
        // dialog being unchanged across the press.
        entitle("lifetime2");
        AdConfig.adsEnabled = true;
        MainActivity purchased = startMain().get();
        Dialog before = ShadowDialog.getLatestDialog();
        purchased.onBackPressed();
        assertTrue(purchased.isFinishing());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
