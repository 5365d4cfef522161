/*
 * Appends one loaded page of stories to the see-all list. Each call stops the pull-to-refresh
 * spinner, adds the page to the adapter, turns off load-more when the page is short, and then
 * hides the placeholder and shows the recycler view.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

import java.util.List;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;
import p.r.r_2;

/**
 * Implementation of observer interface for stories list handling
 */
public final class StoriesSeeAllObserver implements r_2 {

    public final StoriesSeeAllActivity storiesSeeAllActivity;

    public StoriesSeeAllObserver(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.storiesSeeAllActivity = storiesSeeAllActivity;
    }

    @Override
    public final void a(Object o) {
        StoriesSeeAllActivity activity = storiesSeeAllActivity;
        // As a raw List, its elements are not checked here; it goes to appendItems as given.
        List list = (List) o;
        FilterListBinding binding = activity.mediaListBinding;
        ViewGroup contentLayout = null;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeContainer;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Without an adapter the append is skipped, but the load-more and visibility steps still
        // run.
        BaseListAdapter adapter = activity.storiesAdapter;
        if (adapter != null) {
            adapter.appendItems(list);
        }
        // a page shorter than 10 items means there is nothing more to load
        if (list == null || list.isEmpty() || list.size() < 10) {
            BaseListAdapter listAdapter = activity.storiesAdapter;
            if (listAdapter != null) {
                // For example, a page of 7 items, an empty page or a null list turns this off,
                // while exactly 10 items leave it unchanged; it is never turned back on here.
                listAdapter.showLoadMore = false;
            }
        }
        FilterListBinding binding2 = activity.mediaListBinding;
        PlaceholderContentBaseBinding placeholder;
        ViewGroup placeholderLayout;
        if (binding2 != null && (placeholder = binding2.placeholderView) != null) {
            placeholderLayout = placeholder.placeholderLayout;
        } else {
            placeholderLayout = null;
        }
        if (placeholderLayout != null) {
            // The placeholder is hidden and the list shown after every page, even an empty one.
            placeholderLayout.setVisibility(8);
        }
        FilterListBinding binding3 = activity.mediaListBinding;
        if (binding3 != null) {
            contentLayout = binding3.viewRecycler;
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(0);
        }
    }
}
