package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivitySeeAllBinding;
import app.databinding.LayoutNoDataBinding;
import app.ui.adapter.StoriesAdapter;

import c.g.a.d;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

import java.util.List;

import p.r.r_2;

/**
 * Fills the stories list, or shows the no-data view when nothing came back.
 */
public final class StoriesSeeAllDataObserver implements r_2 {
    public final StoriesSeeAllActivity activity;

    public StoriesSeeAllDataObserver(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        ActivitySeeAllBinding binding = activity.binding;
        // The refresh spinner and placeholder are cleared before branching, so both the data and
        // empty paths end them.
        SwipeRefreshLayout swipeRefreshLayout = binding == null ? null : binding.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        d loadingPlaceholder = activity.loadingPlaceholder;
        if (loadingPlaceholder != null) {
            loadingPlaceholder.a();
        }
        // Cleared so the same placeholder is not used again by a later update.
        activity.loadingPlaceholder = null;
        // Stays null when there is no binding, which skips the adapter and visibility steps below.
        RecyclerView recyclerView = null;
        // A null list is treated the same as an empty one.
        if (list != null && !list.isEmpty()) {
            binding = activity.binding;
            LayoutNoDataBinding noData;
            ViewGroup noDataContainer;
            if (binding != null && (noData = binding.layoutNoData) != null) {
                noDataContainer = noData.container;
            } else {
                noDataContainer = null;
            }
            if (noDataContainer != null) {
                noDataContainer.setVisibility(View.GONE);
            }
            binding = activity.binding;
            ViewGroup listView = binding == null ? null : binding.recyclerView;
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            // A new adapter replaces the previous one on every update.
            StoriesAdapter adapter = new StoriesAdapter(activity, list);
            activity.adapter = adapter;
            // A full page means more items may follow
            adapter.hasMorePages = list.size() == 10;
            binding = activity.binding;
            if (binding != null) {
                recyclerView = binding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(activity.adapter);
            }
            binding = activity.binding;
            if (binding != null) {
                RecyclerView pagedRecyclerView = binding.recyclerView;
                if (pagedRecyclerView != null) {
                    // The scroll listener gets the activity's layout manager, so that field should
                    // be set before data arrives.
                    LinearLayoutManager layoutManager = activity.layoutManager;
                    pagedRecyclerView.g(new StoriesSeeAllScrollListener(activity, layoutManager));
                }
            }
        } else {
            // An empty result shows the no-data view and hides the list.
            binding = activity.binding;
            LayoutNoDataBinding noData;
            ViewGroup noDataContainer;
            if (binding != null && (noData = binding.layoutNoData) != null) {
                noDataContainer = noData.container;
            } else {
                noDataContainer = null;
            }
            if (noDataContainer != null) {
                noDataContainer.setVisibility(View.VISIBLE);
            }
            binding = activity.binding;
            if (binding != null) {
                recyclerView = binding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
