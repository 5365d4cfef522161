/*
 * Shows the result of a search on the my-work detail screen. Each call stops the pull-to-refresh
 * spinner, then either hides the placeholder, shows the recycler view and passes the list to
 * showSearchResults, or, for a null or empty list, shows the placeholder and hides the recycler
 * view. Every view is reached through null checks, so a missing binding or footer just skips that
 * step.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

import java.util.List;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;
import p.r.r_2;

/**
 * Implementation of observer interface for search list handling
 */
public final class SearchMyWorkDetailObserver implements r_2 {

    public final SearchMyWorkDetailActivity searchMyWorkDetailActivity;

    public SearchMyWorkDetailObserver(SearchMyWorkDetailActivity searchMyWorkDetailActivity) {
        this.searchMyWorkDetailActivity = searchMyWorkDetailActivity;
    }

    @Override
    public final void a(Object o) {
        SearchMyWorkDetailActivity activity = searchMyWorkDetailActivity;
        // The value must be a List or null; as a raw type its elements are not checked here.
        List list = (List) o;
        SearchListBinding binding = activity.binding;
        // Shared by both branches and left null when the binding is missing.
        ViewGroup contentLayout = null;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A null list takes the same path as an empty one, so both null and zero items show the
        // placeholder.
        if (list != null && !list.isEmpty()) {
            // results found: hide the placeholder and show the list
            SearchListBinding binding2 = activity.binding;
            PlaceholderContentBaseBinding placeholder;
            ViewGroup placeholderLayout;
            if (binding2 != null && (placeholder = binding2.includeFooter) != null) {
                placeholderLayout = placeholder.placeholderLayout;
            } else {
                placeholderLayout = null;
            }
            if (placeholderLayout != null) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the placeholder and the list swap
                // places.
                placeholderLayout.setVisibility(8);
            }
            SearchListBinding binding3 = activity.binding;
            if (binding3 != null) {
                contentLayout = binding3.recyclerView;
            }
            if (contentLayout != null) {
                contentLayout.setVisibility(0);
            }
            // The list is handed over only when it has items, and only after the views have been
            // switched.
            activity.showSearchResults(list);
        } else {
            // no results: show the placeholder and hide the list
            SearchListBinding binding2 = activity.binding;
            PlaceholderContentBaseBinding placeholder;
            ViewGroup placeholderLayout;
            if (binding2 != null && (placeholder = binding2.includeFooter) != null) {
                placeholderLayout = placeholder.placeholderLayout;
            } else {
                placeholderLayout = null;
            }
            if (placeholderLayout != null) {
                placeholderLayout.setVisibility(0);
            }
            SearchListBinding binding3 = activity.binding;
            if (binding3 != null) {
                contentLayout = binding3.recyclerView;
            }
            if (contentLayout != null) {
                contentLayout.setVisibility(8);
            }
        }
    }
}
