package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import java.util.List;

import app.databinding.ActivitySearchMediaLibraryBinding;
import app.databinding.LayoutLoaderBinding;
import app.ui.adapter.LoadMoreAdapter;

/**
 * Appends a page of search results, stops refreshing, hides the loader and shows the content.
 */
public final class SearchMediaListObserver implements p.r.r_2 {

    public final SearchMediaLibraryActivity activity;

    public SearchMediaListObserver(SearchMediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // The page must be non-null here, since isEmpty() below is called on it directly.
        List list = (List) obj;
        ActivitySearchMediaLibraryBinding binding = activity.binding;
        SwipeRefreshLayout refreshLayout = binding == null ? null : binding.swipeRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        LoadMoreAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.addItems(list);
        }
        // A short page means there is nothing more to load.
        if (list.isEmpty() || list.size() < 10) {
            LoadMoreAdapter pagingAdapter = activity.adapter;
            if (pagingAdapter != null) {
                pagingAdapter.hasMoreItems = false;
            }
        }
        binding = activity.binding;
        LayoutLoaderBinding loader;
        ViewGroup loaderContainer;
        // Loader and content visibility change for every page, empty pages included.
        if (binding != null && (loader = binding.loaderLayout) != null) {
            loaderContainer = loader.loaderContainer;
        } else {
            loaderContainer = null;
        }
        if (loaderContainer != null) {
            loaderContainer.setVisibility(View.GONE);
        }
        binding = activity.binding;
        ViewGroup content = binding == null ? null : binding.contentLayout;
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }
}
