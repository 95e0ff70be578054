/*
 * A RecyclerView scroll listener for paged lists on a LinearLayoutManager, with subclasses
 * supplying onLoadMore. On every scroll callback it updates three pieces of state: the page
 * counter, the item count last seen and whether a page is still pending.
 */
package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the number of the last page loaded once the list is scrolled to within a
 * few items of its end; a new call comes only after the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // How many items before the end the next page is asked for.
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    /**
     * The page passed to the next onLoadMore; it starts at 1 and goes up by one per request.
     */
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so nothing is requested until the list first grows past zero items.
     */
    private boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list was emptied: start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 1;
            previousTotalItemCount = totalItemCount;
            // The page stays pending only when the list is now empty. A list that shrank but still
            // has items can request page 1 again on this same callback.
            loading = totalItemCount == 0;
        }
        // The list grew: the page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // For example, with 20 items and the last visible item at position 16, 16 + 5 = 21 > 20,
        // so the current page is requested. At position 15 the sum is 20, which is not greater, so
        // nothing happens.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            onLoadMore(currentPage, totalItemCount, view);
            // The counter and flag change only after onLoadMore returns, so onLoadMore sees the
            // page number before the increment.
            currentPage++;
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
