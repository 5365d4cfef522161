/*
 * Detects when a RecyclerView has been scrolled close to its end and asks the subclass for the
 * next page through onLoadMore. On every scroll it finds the last visible position, then compares
 * the adapter's item count with the count seen at the last load to decide whether a requested page
 * has arrived. pageCount, previousTotal and loading carry that state between scroll events.
 */
package app.audio.core;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public RecyclerView.LayoutManager layoutManager;
    public int pageCount = 0;
    public abstract void onLoadMore(int current_page,int totalItemCount);

    /**
     * Item count recorded when the last requested page arrived; loading stays true until the count
     * grows past it.
     */
    public int previousTotal = 0;
    public boolean loading = true;


    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();

        int lastVisibleItem = 0;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Each span reports its own last visible position, and the loop keeps the largest one.
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisibleItem = 0;
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItem = lastVisibleItemPositions[i];
                } else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                    lastVisibleItem = lastVisibleItemPositions[i];
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A shrinking count means the list was replaced or cleared, so page numbering restarts at
        // 0; an empty list also sets loading, which holds until items appear.
        if (totalItemCount < previousTotal) {
            pageCount = 0;
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // request the next page once the last visible item is within five of the end
        if (!loading) {
            // Example: with 20 items and last visible index 16, 21 > 20, so onLoadMore(1, 20)
            // runs, and loading blocks further calls until the count goes above 20.
            lastVisibleItem = lastVisibleItem + 5;
            if (lastVisibleItem > totalItemCount) {
                onLoadMore(++pageCount, totalItemCount);
                loading = true;
            }
        }

    }
}
