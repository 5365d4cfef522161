package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import java.util.List;

import app.databinding.ActivityMyWorkDetailBinding;
import app.databinding.LayoutLoaderBinding;
import app.ui.adapter.LoadMoreAdapter;

/**
 * Appends a loaded page to the work list, stops refreshing, hides the loader and shows the
 * content.
 */
public final class MyWorkListObserver implements p.r.r_2 {

    public final MyWorkDetailActivity activity;

    public MyWorkListObserver(MyWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        ActivityMyWorkDetailBinding binding = activity.binding;
        SwipeRefreshLayout refreshLayout = binding == null ? null : binding.swipeRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        LoadMoreAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.addItems(list);
        }
        // A short page means there is nothing more to load.
        if (list == null || list.isEmpty() || list.size() < 10) {
            LoadMoreAdapter pagingAdapter = activity.adapter;
            if (pagingAdapter != null) {
                pagingAdapter.hasMoreItems = false;
            }
        }
        binding = activity.binding;
        LayoutLoaderBinding loader;
        ViewGroup loaderContainer;
        // The loader is hidden and the content shown for every page, including a short or empty
        // one.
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
