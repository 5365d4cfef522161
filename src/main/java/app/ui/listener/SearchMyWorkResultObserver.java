/*
 * Observer that applies each batch of search results to the my-work search screen. It stops the
 * swipe-to-refresh spinner and appends the batch to the activity's adapter. It disables load-more
 * after a short batch, then hides the placeholder layout (GONE) and shows the recycler view
 * (VISIBLE). Each binding, view or adapter is read from the activity at call time and skipped when
 * null.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;
import androidx.lifecycle.Observer;
import app.ui.adapter.BaseListAdapter;

import com.lanlevia.app.view.activity.SearchMyWorkActivity;

import java.util.List;

public final class SearchMyWorkResultObserver implements Observer {

    public final SearchMyWorkActivity activity;

    public SearchMyWorkResultObserver(SearchMyWorkActivity searchMyWorkActivity) {
        this.activity = searchMyWorkActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchMyWorkActivity searchMyWorkActivity = this.activity;
        // The posted value must be a non-null List, because the size check calls isEmpty on it
        // regardless of the adapter.
        List it = (List) obj;
        int i = SearchMyWorkActivity.initialOffset;
        SearchListBinding searchListBinding = searchMyWorkActivity.binding;
        ViewGroup recyclerView = null;
        SwipeRefreshLayout swipeRefreshLayout;
        if (searchListBinding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = searchListBinding.swipeRefresh;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseListAdapter baseListAdapter = searchMyWorkActivity.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.appendItems(it);
        }
        // A batch of fewer than ten items, for example 4, sets showLoadMore to false. A batch of
        // 10 or more leaves the flag unchanged, and nothing here sets it back to true.
        if (it.isEmpty() || it.size() < 10) {
            BaseListAdapter baseListAdapter2 = searchMyWorkActivity.adapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        SearchListBinding searchListBinding2 = searchMyWorkActivity.binding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding;
        ViewGroup placeholderContainer;
        // Here the placeholder comes from the includeFooter binding, and a null binding or include
        // leaves it untouched.
        if (searchListBinding2 != null && (placeholderContentBaseBinding = searchListBinding2.includeFooter) != null) {
            placeholderContainer = placeholderContentBaseBinding.placeholderLayout;
        } else {
            placeholderContainer = null;
        }
        if (placeholderContainer != null) {
            placeholderContainer.setVisibility(8);
        }
        // The recycler view is made visible even when the batch is empty.
        SearchListBinding searchListBinding3 = searchMyWorkActivity.binding;
        if (searchListBinding3 != null) {
            recyclerView = searchListBinding3.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(0);
        }
    }
}
