/*
 * Lists saved chat sessions in a RecyclerView and loads them from ChatHistoryStore in pages of
 * PAGE_SIZE. onViewCreated calls reload, and so does each return from hidden to shown. reload
 * replaces the list with the first page and installs a fresh PaginationScrollListener, whose
 * loadMore appends the page at the offset it is given. The adapter and the listener both count
 * rows from the shared sessions list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiptop.ai.chat.gpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The history page (pager page 2): the saved sessions, newest first, each as its prompt over its
 * reply. Shown, it loads the newest page; the next page is loaded as the list nears its end.
 */
public class HistoryFragment extends BaseFragment {
    /**
     * Row count per request, for the first page and for each later one.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Changed only on the main thread, either directly or through list.post, and each change is
     * followed by an adapter notification.
     */
    public final List<ChatSession> sessions = new ArrayList<>();
    public RecyclerView list;

    public HistoryFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new SessionAdapter());
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // list is null until onViewCreated has run, and reload would fail on it then.
        if (!hidden && list != null) {
            reload();
        }
    }

    /**
     * Starts over from the newest page, with a new scroll listener so that paging starts over too.
     */
    public void reload() {
        // Clearing before loading offset 0 keeps the first page from appearing twice when the
        // fragment is shown again.
        sessions.clear();
        sessions.addAll(ChatHistoryStore.load(requireContext(), 0, PAGE_SIZE));
        list.getAdapter().notifyDataSetChanged();
        // Without this, each reload would add one more listener, and each one could request pages.
        list.clearOnScrollListeners();
        list.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) list.getLayoutManager(),
                new PaginationScrollListener.OnLoadMoreListener() {
                    @Override
                    public void loadMore(int offset, int itemsCount) {
                        // Posted: the list's data may not change inside its scroll callback.
                        list.post(() -> {
                            List<ChatSession> page = ChatHistoryStore.load(list.getContext(), offset, PAGE_SIZE);
                            sessions.addAll(page);
                            // The inserted range starts at the old size: with 20 sessions and a
                            // page of 20, positions 20–39 are inserted.
                            list.getAdapter().notifyItemRangeInserted(sessions.size() - page.size(), page.size());
                        });
                    }

                    @Override
                    public int getItemCount() {
                        return sessions.size();
                    }
                }));
    }

    public class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses a platform two-line row: text1 shows the first message and text2 the second.
            View item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A session with no messages shows two blank lines, a session with only a prompt
            // leaves the second line blank, and messages after the second are never shown.
            List<ChatMessage> messages = sessions.get(position).messages;
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(messages.isEmpty() ? "" : messages.get(0).content);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(messages.size() < 2 ? "" : messages.get(1).content);
        }

        @Override
        public int getItemCount() {
            return sessions.size();
        }
    }
}
