/*
 * Saves 25 sessions to ChatHistoryStore, opens the history page of the main pager and checks its
 * list. The list shows the first PAGE_SIZE sessions newest first and loads the rest as it scrolls
 * to the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tiptop.ai.chat.gpt.R;
import com.xaba.main.MainFragmentPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The history page of the main screen's pager. */
public class HistoryTest extends AppTestBase {

    @Test
    public void shownItListsNewestFirstAndScrollingPagesInTheRest() {
        ViewPager pager = startMain().get().findViewById(R.id.mainViewPager);
        for (int i = 0; i < 25; i++) {
            ChatSession session = new ChatSession();
            // createdAt values 0 to 24 make session 24 the newest. Each row shows a session's
            // question as text1 and its answer as text2.
            session.createdAt = i;
            session.messages.add(new ChatMessage(MessageRole.USER, "question " + i));
            session.messages.add(new ChatMessage(MessageRole.ASSISTANT, "answer " + i));
            ChatHistoryStore.save(RuntimeEnvironment.getApplication(), session, true);
        }
        // The sessions are saved after the main screen has started but before page 2 is shown, and
        // the idle lets the page's load run.
        pager.setCurrentItem(2);
        idle(1000);
        HistoryFragment history = (HistoryFragment) ((MainFragmentPager) pager.getAdapter()).getItem(2);
        assertEquals(HistoryFragment.PAGE_SIZE, history.list.getAdapter().getItemCount());
        assertEquals("question 24", ((TextView) history.list.getChildAt(0).findViewById(android.R.id.text1)).getText());
        assertEquals("answer 24", ((TextView) history.list.getChildAt(0).findViewById(android.R.id.text2)).getText());

        // Scrolling by 100000 pixels reaches the end of the list. After idling, the adapter holds
        // all 25 sessions, and a second scroll brings the oldest row, "question 0", into view as
        // the last child.
        history.list.scrollBy(0, 100000);
        idle(1000);
        assertEquals(25, history.list.getAdapter().getItemCount());
        history.list.scrollBy(0, 100000);
        idle(1000);
        TextView last = history.list.getChildAt(history.list.getChildCount() - 1).findViewById(android.R.id.text1);
        assertEquals("question 0", last.getText());
    }
}
