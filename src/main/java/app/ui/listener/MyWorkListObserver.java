/*
 * Handles one page of recording bundles for the work detail screen. It stops the refresh spinner,
 * appends the page to the adapter held in the activity's listener field, and turns off load-more
 * when the page is short. It then hides the placeholder loader and shows the root layout. Each
 * view is reached through a fresh, null-checked read of the activity's binding, so a missing view
 * skips only its own step.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import java.util.List;

import app.databinding.BaseListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.RecordingBundlesAdapter;

public final class MyWorkListObserver implements p.r.r_2 {

    public final MyWorkDetailActivity activity;

    public MyWorkListObserver(MyWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        BaseListBinding binding = activity.binding;
        SwipeRefreshLayout refreshLayout = binding == null ? null : binding.swipeContainer;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        RecordingBundlesAdapter adapter = activity.listener;
        if (adapter != null) {
            // Items are appended rather than replaced, so earlier pages stay in the list.
            adapter.appendItems(list);
        }
        // A short page means there is nothing more to load.
        if (list == null || list.isEmpty() || list.size() < 10) {
            RecordingBundlesAdapter pagingAdapter = activity.listener;
            if (pagingAdapter != null) {
                pagingAdapter.showLoadMore = false;
            }
        }
        binding = activity.binding;
        PlaceholderContentBaseBinding loader;
        ViewGroup loaderContainer;
        if (binding != null && (loader = binding.placeholderView) != null) {
            loaderContainer = loader.placeholderLayout;
        } else {
            loaderContainer = null;
        }
        if (loaderContainer != null) {
            loaderContainer.setVisibility(View.GONE);
        }
        binding = activity.binding;
        ViewGroup content = binding == null ? null : binding.rootLayout;
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }
}
