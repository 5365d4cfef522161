/*
 * Handles one page of media search results. It stops the pull-to-refresh spinner, appends the page
 * to the adapter held in the activity's pendingRequest field, and turns off load-more when the
 * page is short. Then it hides the placeholder footer and shows the recycler view. Each binding
 * lookup is null-checked, so missing views are skipped.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;
import app.ui.adapter.BaseListAdapter;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import java.util.List;

public final class SearchMediaListObserver2 implements Observer {

    public final SearchMediaLibraryActivity activity;

    public SearchMediaListObserver2(SearchMediaLibraryActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onChanged(Object var1) {
        List list = (List) var1;
        SearchListBinding binding = activity.bindingView;
        ViewGroup content = null;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        BaseListAdapter adapter = activity.pendingRequest;
        if (adapter != null) {
            // The list is passed on as received, even when it is null.
            adapter.appendItems(list);
        }
        // A short page means there is nothing more to load
        if (list == null || list.isEmpty() || list.size() < 10) {
            // The threshold is 10: a page of 7 items, an empty list or null turns load-more off,
            // while a page of 10 or more leaves it as it was.
            BaseListAdapter adapter1 = activity.pendingRequest;
            if (adapter1 != null) {
                adapter1.showLoadMore = false;
            }
        }
        SearchListBinding binding1 = activity.bindingView;
        PlaceholderContentBaseBinding placeholder;
        ViewGroup placeholderRoot;
        if (binding1 != null && (placeholder = binding1.includeFooter) != null) {
            placeholderRoot = placeholder.placeholderLayout;
        } else {
            placeholderRoot = null;
        }
        if (placeholderRoot != null) {
            placeholderRoot.setVisibility(View.GONE);
        }
        SearchListBinding binding2 = activity.bindingView;
        if (binding2 != null) {
            content = binding2.recyclerView;
        }
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }
}
