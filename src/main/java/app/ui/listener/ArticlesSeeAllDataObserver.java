/*
 * Takes a list of items passed to a and moves the screen out of its loading state, into either a
 * filled list or a no-data placeholder. It always stops the swipe-refresh spinner and hides the
 * skeleton placeholder first, whatever the list holds. For a non-empty list it builds a new
 * adapter, sets it on the recycler and attaches a pagination scroll listener. For a null or empty
 * list it shows the placeholder and hides the recycler. Every view lookup goes through the
 * activity's binding, which may be null, and a null binding or view skips that step rather than
 * failing.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.MediaLibraryLoadMoreAdapter;

import com.ethanhua.skeleton.SkeletonScreen;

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
        // The cast is unchecked, and a null value falls through to the empty branch below.
        List list = (List) obj;
        FilterListBinding binding = activity.binding;
        SwipeRefreshLayout swipeRefreshLayout = binding == null ? null : binding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        SkeletonScreen loadingPlaceholder = activity.skeletonScreen;
        if (loadingPlaceholder != null) {
            loadingPlaceholder.hide();
        }
        // The reference is cleared after hiding, so a later delivery finds null and skips the
        // hide.
        activity.skeletonScreen = null;
        RecyclerView recyclerView = null;
        if (list != null && !list.isEmpty()) {
            binding = activity.binding;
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
            binding = activity.binding;
            ViewGroup listView = binding == null ? null : binding.viewRecycler;
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            // The activity prepares the recycler before the adapter is set, and
            // activity.layoutManager is read afterwards for the scroll listener.
            activity.setupRecyclerView();
            // Each non-empty delivery builds a new adapter over the delivered list and replaces
            // the one stored on the activity.
            MediaLibraryLoadMoreAdapter adapter = new MediaLibraryLoadMoreAdapter(activity, list);
            activity.mediaAdapter = adapter;
            // A full page means more items may follow
            adapter.showLoadMore = list.size() == 10;
            binding = activity.binding;
            if (binding != null) {
                recyclerView = binding.viewRecycler;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(activity.mediaAdapter);
            }
            binding = activity.binding;
            if (binding != null) {
                RecyclerView pagedRecyclerView = binding.viewRecycler;
                if (pagedRecyclerView != null) {
                    LinearLayoutManager layoutManager = activity.layoutManager;
                    // The listener is built with the layout manager the activity holds at this
                    // moment.
                    pagedRecyclerView.addOnScrollListener(new ArticlesPaginationListener(activity, layoutManager));
                }
            }
        } else {
            // In this branch the placeholder is shown and the recycler hidden, and the adapter
            // already on the activity is left in place.
            binding = activity.binding;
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
            binding = activity.binding;
            if (binding != null) {
                recyclerView = binding.viewRecycler;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
