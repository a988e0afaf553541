/*
 * Follows the settings screen, the rate screen and the pinned home-screen shortcut from a started
 * main screen, building each next activity from the intent the previous step started. It also
 * checks that the temp screen closes itself when given a type it does not handle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutManager;

import com.st.LSCActivity;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.MainActivity;
import com.xaba.SettingsActivity;
import com.xaba.TempActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The settings and rate screens, and the home-screen shortcut. */
public class SettingsRateShortcutTest extends AppTestBase {

    @Test
    public void settingsAndRateScreensOpenAndTheShortcutLeadsToMain() {
        MainActivity main = startMain().get();
        clearStarted();

        SettingsActivity.open(main);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, nextStarted()).setup().get();
        settings.findViewById(R.id.settingsPrivacy).performClick();
        // The privacy row opens the privacy URL string.
        assertEquals(settings.getString(R.string.privacy_url), nextStarted().getDataString());

        TempActivity.launch(main, TempActivity.TYPE_RATE);
        TempActivity rate = Robolectric.buildActivity(TempActivity.class, nextStarted()).setup().get();
        // Rate now opens the store listing for the app and then closes the rate screen.
        rate.findViewById(R.id.rateNow).performClick();
        assertEquals("market://details?id=com.example.aichat", nextStarted().getDataString());
        assertTrue(rate.isFinishing());

        // requestShortcut pins a shortcut through ShortcutManager. Launching LSCActivity with that
        // shortcut's intent starts MainActivity and finishes LSCActivity.
        LSCActivity.requestShortcut();
        Intent shortcut = main.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        LSCActivity target = Robolectric.buildActivity(LSCActivity.class, shortcut).setup().get();
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(target.isFinishing());
    }

    @Test
    public void aTempScreenOfAnotherTypeCloses() {
        // Type 1 is not the rate type, so the screen finishes during setup.
        Intent other = new Intent().putExtra(TempActivity.EXTRA_TYPE, 1);
        assertTrue(Robolectric.buildActivity(TempActivity.class, other).setup().get().isFinishing());
    }
}
