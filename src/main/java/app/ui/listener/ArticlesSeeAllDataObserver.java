package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivitySeeAllBinding;
import app.databinding.LayoutNoDataBinding;
import app.ui.adapter.ArticlesAdapter;

import c.g.a.d;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

import java.util.List;

import p.r.r_2;

public final class ArticlesSeeAllDataObserver implements r_2 {
    public final ArticlesSeeAllActivity activity;

    public ArticlesSeeAllDataObserver(ArticlesSeeAllActivity articlesSeeAllActivity) {
        this.activity = articlesSeeAllActivity;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        ActivitySeeAllBinding binding = activity.binding;
        SwipeRefreshLayout swipeRefreshLayout = binding == null ? null : binding.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        d loadingPlaceholder = activity.loadingPlaceholder;
        if (loadingPlaceholder != null) {
            loadingPlaceholder.a();
        }
        activity.loadingPlaceholder = null;
        RecyclerView recyclerView = null;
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
            activity.initRecyclerView();
            ArticlesAdapter adapter = new ArticlesAdapter(activity, list);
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
                    LinearLayoutManager layoutManager = activity.layoutManager;
                    pagedRecyclerView.g(new ArticlesSeeAllScrollListener(activity, layoutManager));
                }
            }
        } else {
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
