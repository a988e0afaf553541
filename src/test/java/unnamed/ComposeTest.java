/*
 * Each test starts a ChatServer, points ChatApi at it, opens the main screen and moves its pager
 * to page 1, taking the ComposeFragment from the pager's adapter. send types a prompt, taps send
 * and waits until the fragment's sending flag is false, then returns the output text. The tests
 * check streamed replies, sessions saved in ChatHistoryStore, the free quota and the clipboard
 * copy. They also cover the empty-input, no-quota and server-down paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;

import androidx.viewpager.widget.ViewPager;

import com.tiptop.ai.chat.gpt.R;
import com.xaba.main.MainFragmentPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import chatserver.ChatServer;

/** The compose page of the main screen's pager, against the chat server stand-in. */
public class ComposeTest extends AppTestBase {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server and fragment
     * fields.
     */
    Application app = RuntimeEnvironment.getApplication();
    ChatServer server;
    ComposeFragment compose;

    @Before
    public void openComposePage() {
        server = ChatServer.start();
        ChatApi.setUrl(app, server.url());
        ViewPager pager = startMain().get().findViewById(R.id.mainViewPager);
        pager.setCurrentItem(1);
        compose = (ComposeFragment) ((MainFragmentPager) pager.getAdapter()).getItem(1);
    }

    @After
    public void stopServer() {
        // Runs after each test, so the next test's server never meets the previous one.
        server.stop();
    }

    /** Types the prompt, taps send and waits until the request has ended. */
    String send(String prompt) throws InterruptedException {
        compose.inputEditText.setText(prompt);
        compose.sendView.performClick();
        // If sending never turned on, as with empty input, the wait ends at once. Otherwise it
        // gives up after about 30 seconds.
        ChatProtocolTest.await(() -> !compose.sending);
        return compose.outputTextView.getText().toString();
    }

    @Test
    public void twoMessagesStreamTheirRepliesAndAreSaved() throws Exception {
        // Each successful send uses one unit of free quota, so two sends lower the remaining count
        // by 2.
        int free = AnalyticsConfig.freeQuota.remaining();
        assertEquals(ChatServer.reply("write a short poem"), send("write a short poem"));
        String reply = ChatServer.reply("now make it longer please");
        assertEquals(reply, send("now make it longer please"));

        // Sessions come back newest first. Index 0 is the second prompt's session: message 0 is
        // the prompt and message 1 the reply.
        List<ChatSession> saved = ChatHistoryStore.load(app, 0, 10);
        assertEquals(2, saved.size());
        assertEquals("now make it longer please", saved.get(0).messages.get(0).content);
        assertEquals(reply, saved.get(0).messages.get(1).content);
        assertEquals(free - 2, AnalyticsConfig.freeQuota.remaining());

        compose.copyView.performClick();
        assertEquals(reply, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void emptyInputSendsNothingAndNoQuotaLeftOpensPurchase() throws Exception {
        // An empty prompt produces no output and saves no session.
        assertEquals("", send(""));
        assertTrue(ChatHistoryStore.load(app, 0, 10).isEmpty());

        // With the quota drained to zero, send starts PurchaseActivity instead of a request, and
        // still nothing is saved.
        while (AnalyticsConfig.freeQuota.remaining() > 0) {
            AnalyticsConfig.freeQuota.consume();
        }
        clearStarted();
        send("hello");
        assertEquals("com.purchase.PurchaseActivity", startedClass());
        assertTrue(ChatHistoryStore.load(app, 0, 10).isEmpty());
    }

    @Test
    public void serverDownShowsAndSavesTheError() throws Exception {
        // With the server stopped before sending, the output and the saved reply are both the
        // chat_return_error string. The quota is unchanged, so a failed request costs nothing.
        server.stop();
        int free = AnalyticsConfig.freeQuota.remaining();
        String error = app.getString(R.string.chat_return_error);
        assertEquals(error, send("anyone there"));
        assertEquals(error, ChatHistoryStore.load(app, 0, 1).get(0).messages.get(1).content);
        assertEquals(free, AnalyticsConfig.freeQuota.remaining());
    }
}
