/*
 * Shows a batch of search results on the search screen. It stops the swipe-refresh spinner first.
 * A null or empty list shows the placeholder and hides the RecyclerView. Otherwise it hides the
 * placeholder, shows the list, and installs a new StoryAdapter, a vertical LinearLayoutManager, a
 * divider and a SearchScrollListener. The adapter is stored in the activity's pendingRequest
 * field, and that field is what gets set on the RecyclerView. Every view is reached through the
 * nullable bindingView, so each step is skipped when it or the view is null.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import java.util.List;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;
import app.ui.adapter.DividerItemDecoration;
import app.ui.adapter.StoryAdapter;
import p.r.r_2;

public final class SearchResultsObserver implements r_2 {

    public final SearchMediaLibraryActivity activity;

    public SearchResultsObserver(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }

    @Override
    public final void a(Object obj) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        // Unchecked cast: the value must be a List or null, and the element type is not checked
        // here.
        List list = (List) obj;

        RecyclerView recyclerView = null;
        // Refreshing is turned off before the branch, so the spinner stops whether or not results
        // arrived.
        SwipeRefreshLayout swipeRefreshLayout = searchMediaLibraryActivity.bindingView == null ? null : searchMediaLibraryActivity.bindingView.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (list == null || list.isEmpty()) {
            // No results: show the placeholder instead of the list
            SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
            PlaceholderContentBaseBinding placeholderBinding;
            ViewGroup viewGroup = (searchListBinding == null || (placeholderBinding = searchListBinding.includeFooter) == null) ? null : placeholderBinding.placeholderLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(0);
            }
            SearchListBinding searchListBinding2 = searchMediaLibraryActivity.bindingView;
            if (searchListBinding2 != null) {
                recyclerView = searchListBinding2.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(8);
                return;
            }
            return;
        }
        SearchListBinding searchListBinding3 = searchMediaLibraryActivity.bindingView;
        PlaceholderContentBaseBinding placeholderBinding2;
        ViewGroup viewGroup2 = (searchListBinding3 == null || (placeholderBinding2 = searchListBinding3.includeFooter) == null) ? null : placeholderBinding2.placeholderLayout;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(8);
        }
        SearchListBinding searchListBinding4 = searchMediaLibraryActivity.bindingView;
        ViewGroup viewGroup3 = searchListBinding4 == null ? null : searchListBinding4.recyclerView;
        if (viewGroup3 != null) {
            viewGroup3.setVisibility(0);
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchMediaLibraryActivity, 1, false);
        StoryAdapter storyAdapter = new StoryAdapter(searchMediaLibraryActivity, list);
        // Each call builds a new adapter and layout manager, replacing whatever the list showed
        // before.
        searchMediaLibraryActivity.pendingRequest = storyAdapter;
        // A full page of results means more may be loaded
        storyAdapter.showLoadMore = list.size() == 10;
        SearchListBinding searchListBinding5 = searchMediaLibraryActivity.bindingView;
        RecyclerView recyclerView2 = searchListBinding5 == null ? null : searchListBinding5.recyclerView;
        if (recyclerView2 != null) {
            // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own
            // size.
            recyclerView2.setHasFixedSize(true);
        }
        SearchListBinding searchListBinding6 = searchMediaLibraryActivity.bindingView;
        RecyclerView recyclerView3 = searchListBinding6 == null ? null : searchListBinding6.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(linearLayoutManager);
        }
        SearchListBinding searchListBinding7 = searchMediaLibraryActivity.bindingView;
        if (searchListBinding7 != null) {
            recyclerView = searchListBinding7.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(searchMediaLibraryActivity.pendingRequest);
        }
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(searchMediaLibraryActivity, R.drawable.divider);
        SearchListBinding searchListBinding8 = searchMediaLibraryActivity.bindingView;
        if (!(searchListBinding8 == null || (recyclerView3 = searchListBinding8.recyclerView) == null)) {
            // The divider built from R.drawable.divider is handed the RecyclerView read fresh from
            // the binding.
            dividerItemDecoration.replaceIn(recyclerView3);
        }
        SearchListBinding searchListBinding9 = searchMediaLibraryActivity.bindingView;
        if (!(searchListBinding9 == null || (recyclerView2 = searchListBinding9.recyclerView) == null)) {
            // The scroll listener gets the same layout manager instance that was installed on the
            // list above.
            recyclerView2.addOnScrollListener(new SearchScrollListener(searchMediaLibraryActivity, linearLayoutManager));
        }
    }
}
