/*
 * Handles one page of media search results. It stops the refresh spinner, appends the page to the
 * activity's media adapter, and turns off load-more when the page is short. It then hides the
 * footer placeholder and shows the content layout. Each view comes from a fresh, null-checked read
 * of the activity's binding, so a missing view skips only its own step.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import java.util.List;

import app.databinding.SearchListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.MediaLibraryAdapter3;

public final class SearchMediaListObserver implements p.r.r_2 {

    public final SearchMediaLibraryActivity activity;

    public SearchMediaListObserver(SearchMediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        SearchListBinding binding = activity.bindingView;
        SwipeRefreshLayout refreshLayout = binding == null ? null : binding.swipeRefresh;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        MediaLibraryAdapter3 adapter = activity.mediaAdapter;
        if (adapter != null) {
            // Appending keeps the results from earlier pages, so each new page adds to the list
            // instead of replacing it.
            adapter.appendItems(list);
        }
        // A short page means there is nothing more to load.
        if (list.isEmpty() || list.size() < 10) {
            MediaLibraryAdapter3 pagingAdapter = activity.mediaAdapter;
            if (pagingAdapter != null) {
                pagingAdapter.showLoadMore = false;
            }
        }
        binding = activity.bindingView;
        PlaceholderContentBaseBinding loader;
        ViewGroup loaderContainer;
        // The loader sits in the footer include, and it is hidden once a page has arrived.
        if (binding != null && (loader = binding.includeFooter) != null) {
            loaderContainer = loader.placeholderLayout;
        } else {
            loaderContainer = null;
        }
        if (loaderContainer != null) {
            loaderContainer.setVisibility(View.GONE);
        }
        binding = activity.bindingView;
        ViewGroup content = binding == null ? null : binding.llContent;
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }
}
