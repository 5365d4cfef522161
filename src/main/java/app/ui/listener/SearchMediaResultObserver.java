/*
 * Applies a list of search results to the media library search screen. It first stops the
 * pull-to-refresh spinner, then switches between two states. A non-empty list hides the footer
 * placeholder, shows the recycler view and hands the list to showResults. An empty list shows the
 * placeholder and hides the recycler view, without calling showResults. Each view is re-read from
 * the binding and skipped if the binding or view is missing.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import java.util.List;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;

public final class SearchMediaResultObserver implements p.r.r_2 {
    public final SearchMediaLibraryActivity activity;

    public SearchMediaResultObserver(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        // A null list throws at isEmpty below, so the value delivered must be a list, empty when
        // there are no hits.
        List list = (List) obj;
        int i = SearchMediaLibraryActivity.FIRST_PAGE;
        SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
        ViewGroup viewGroup = null;
        SwipeRefreshLayout swipeRefreshLayout = searchListBinding == null ? null : searchListBinding.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // For example, a list of 3 items takes this branch, while an empty list falls through to
        // the placeholder state.
        if (!list.isEmpty()) {
            SearchListBinding searchListBinding2 = searchMediaLibraryActivity.bindingView;
            PlaceholderContentBaseBinding footer;
            ViewGroup viewGroup2;
            if (searchListBinding2 != null && (footer = searchListBinding2.includeFooter) != null) {
                viewGroup2 = footer.placeholderLayout;
            } else {
                viewGroup2 = null;
            }
            if (viewGroup2 != null) {
                // 8 is View.GONE, and the 0 below is View.VISIBLE.
                viewGroup2.setVisibility(8);
            }
            SearchListBinding searchListBinding3 = searchMediaLibraryActivity.bindingView;
            if (searchListBinding3 != null) {
                viewGroup = searchListBinding3.recyclerView;
            }
            if (viewGroup != null) {
                viewGroup.setVisibility(0);
            }
            // showResults runs only after the visibility switch, and only for non-empty lists.
            searchMediaLibraryActivity.showResults(list);
            return;
        }
        SearchListBinding searchListBinding2 = searchMediaLibraryActivity.bindingView;
        PlaceholderContentBaseBinding footer;
        ViewGroup viewGroup3;
        if (searchListBinding2 != null && (footer = searchListBinding2.includeFooter) != null) {
            viewGroup3 = footer.placeholderLayout;
        } else {
            viewGroup3 = null;
        }
        if (viewGroup3 != null) {
            viewGroup3.setVisibility(0);
        }
        SearchListBinding searchListBinding3 = searchMediaLibraryActivity.bindingView;
        if (searchListBinding3 != null) {
            viewGroup = searchListBinding3.recyclerView;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
    }
}
