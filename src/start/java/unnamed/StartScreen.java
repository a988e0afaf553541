/*
 * Starts a ChatServer, points the chat client at it, launches the splash activity under
 * Robolectric with native graphics and lets two seconds of main-looper time pass. It then prints
 * the shown texts of the window's view tree and saves a PNG of that tree. The server is stopped in
 * a finally block, so it goes down even when launching, drawing or saving throws.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import chatserver.ChatServer;

/**
 * The README's start command (profile "start"): runs the launcher activity with the chat stand-in
 * up, prints the texts on the screen it shows and saves the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            // The URL is stored on the application before the activity is built, so it is already
            // in place at the activity's first lifecycle call.
            ChatApi.setUrl(RuntimeEnvironment.getApplication(), server.url());
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // the first guide page slides in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The decor view is the window's root, so the text walk and the picture both take in
            // everything the window holds, not just the activity's content view.
            View screen = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(screen);
            // The bitmap takes the decor view's laid-out size; a width or height of zero would
            // make createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws
            // FileNotFoundException if the target directory does not exist.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/start.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    /** Prints the text of every shown TextView, top to bottom. */
    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so a text
        // inside a hidden container is not printed even if its own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. TextView subclasses such as Button and EditText also match and
        // print their text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child-index order, so the output follows the
            // order of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
