/*
 * Takes a list of stories passed to a and ends the loading state, showing either the list or a
 * no-data placeholder. The swipe-refresh spinner is stopped and the skeleton placeholder is hidden
 * and dropped on every delivery. A non-empty list gets a new story adapter, which is set on the
 * recycler along with a pagination scroll listener. A null or empty list shows the placeholder and
 * hides the recycler. Each step reads the activity's binding again and is skipped when the binding
 * or view is null.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.StoryAdapter;

import com.ethanhua.skeleton.SkeletonScreen;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

import java.util.List;

import p.r.r_2;

public final class StoriesSeeAllDataObserver implements r_2 {
    public final StoriesSeeAllActivity activity;

    public StoriesSeeAllDataObserver(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override
    public final void a(Object obj) {
        // The cast is unchecked, and null is handled the same way as an empty list.
        List list = (List) obj;
        FilterListBinding binding = activity.mediaListBinding;
        SwipeRefreshLayout swipeRefreshLayout = binding == null ? null : binding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        SkeletonScreen loadingPlaceholder = activity.skeletonScreen;
        if (loadingPlaceholder != null) {
            loadingPlaceholder.hide();
        }
        // After it is cleared, a repeated delivery skips the hide because the field is null.
        activity.skeletonScreen = null;
        RecyclerView recyclerView = null;
        if (list != null && !list.isEmpty()) {
            binding = activity.mediaListBinding;
            PlaceholderContentBaseBinding noData;
            ViewGroup noDataContainer;
            if (binding != null && (noData = binding.placeholderView) != null) {
                noDataContainer = noData.placeholderLayout;
            } else {
                noDataContainer = null;
            }
            if (noDataContainer != null) {
                noDataContainer.setVisibility(View.GONE);
            }
            binding = activity.mediaListBinding;
            ViewGroup listView = binding == null ? null : binding.viewRecycler;
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            // Unlike the articles screen, no recycler setup call comes first, so the scroll
            // listener uses whatever layout manager the activity already holds.
            StoryAdapter adapter = new StoryAdapter(activity, list);
            // The adapter stored on the activity is replaced on every non-empty delivery.
            activity.storiesAdapter = adapter;
            // A full page means more items may follow
            adapter.showLoadMore = list.size() == 10;
            binding = activity.mediaListBinding;
            if (binding != null) {
                recyclerView = binding.viewRecycler;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(activity.storiesAdapter);
            }
            binding = activity.mediaListBinding;
            if (binding != null) {
                RecyclerView pagedRecyclerView = binding.viewRecycler;
                if (pagedRecyclerView != null) {
                    LinearLayoutManager layoutManager = activity.layoutManager;
                    // Each non-empty delivery adds a listener built from the activity and its
                    // current layout manager.
                    pagedRecyclerView.addOnScrollListener(new StoriesSeeAllScrollListener(activity, layoutManager));
                }
            }
        } else {
            // In the empty case the previous adapter stays set on the hidden recycler; only
            // visibility changes.
            binding = activity.mediaListBinding;
            PlaceholderContentBaseBinding noData;
            ViewGroup noDataContainer;
            if (binding != null && (noData = binding.placeholderView) != null) {
                noDataContainer = noData.placeholderLayout;
            } else {
                noDataContainer = null;
            }
            if (noDataContainer != null) {
                noDataContainer.setVisibility(View.VISIBLE);
            }
            binding = activity.mediaListBinding;
            if (binding != null) {
                recyclerView = binding.viewRecycler;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
