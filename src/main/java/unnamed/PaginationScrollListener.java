/*
 * Scroll listener that asks for the next page when the last visible item comes within five
 * positions of the total item count. It remembers the count seen after each page arrives and uses
 * the loading flag to send only one request until that count grows. A count smaller than before is
 * taken as a reset. How the last visible position is found depends on the layout manager type; for
 * a staggered grid the largest position across spans is used.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Supports multiple pages load
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {
        /**
         * Called by the PaginationScrollListener when it is near the end of the list!
         *
         * @param pageCount       Current number of pages loaded
         * @param itemsCount Total number of items in the list
         */
        void loadMore(int pageCount, int itemsCount);

        /**
         * @return the value passed as the first argument of {@link #loadMore(int, int)}
         */
        int getItemCount();
    }

    public RecyclerView.LayoutManager layoutManager;
    public OnLoadMoreListener listener;
    /**
     * The number of loadMore calls since the last reset; it goes back to 0 when the item count
     * shrinks.
     */
    public int pageCount = 0;

    /**
     * The item count recorded when the last page arrived; the current count is compared with it to
     * spot new items or a reset.
     */
    public int previousItemCount = 0;
    /**
     * Starts true, so nothing is requested until the first items arrive.
     */
    public boolean loading = true;

    public PaginationScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (listener == null)
            return;

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItems = ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItem = findMaxPosition(lastVisibleItems);
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
        }

        // A shrinking count, such as after the list is cleared, restarts paging. With zero items,
        // loading stays true until the list fills again.
        if (totalItemCount < previousItemCount) {
            pageCount = 0;
            previousItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // Items have arrived since the last request, so the page is treated as finished and its
        // count recorded.
        if (loading && (totalItemCount > previousItemCount)) {
            loading = false;
            previousItemCount = totalItemCount;
        }

        if (! loading){
            // With 20 items and last visible position 15, 15 + 5 = 20 is not above 20, so nothing
            // loads; at position 16, 21 > 20 triggers loadMore.
            int lastPosition = lastVisibleItem + 5;
            if (lastPosition > totalItemCount){
                pageCount++;
                // The first argument comes from listener.getItemCount, not pageCount. Setting
                // loading blocks further requests until the count grows.
                listener.loadMore(listener.getItemCount(), totalItemCount);
                loading = true;
            }
        }
    }

    /**
     * Returns the largest entry, or 0 for an empty array. The first entry seeds the maximum, so
     * {-1, -1}, when nothing is visible, gives -1.
     */
    public final int findMaxPosition(int[] positions) {
        int maxPosition = 0;
        for (int index = 0; index < positions.length; index++) {
            if (index == 0) {
                maxPosition = positions[index];
            } else if (positions[index] > maxPosition) {
                maxPosition = positions[index];
            }
        }
        return maxPosition;
    }
}
