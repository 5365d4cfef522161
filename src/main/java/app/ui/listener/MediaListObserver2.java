/*
 * Redraws the media see-all screen from each list the observer receives. Every update stops the
 * pull-to-refresh spinner and hides the skeleton loading view. A non-empty list hides the
 * placeholder, shows the recycler and installs a new adapter and scroll listener; an empty list
 * shows the placeholder and hides the recycler.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

import java.util.List;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.MediaLibraryAdapter3;

public final class MediaListObserver2 implements Observer {
    public final MediaListSeeAllActivity activity;

    public MediaListObserver2(MediaListSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MediaListSeeAllActivity activity = this.activity;
        // The cast assumes a non-null List; a null would throw at isEmpty below.
        List it = (List) t;
        int defaultInt = MediaListSeeAllActivity.DEFAULT_INT;

        FilterListBinding binding = activity.listBinding;
        SwipeRefreshLayout swipeRefreshLayout = binding == null ? null : binding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        com.ethanhua.skeleton.SkeletonScreen skeletonScreen = activity.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            // Dropping the reference makes later updates skip this step, so the skeleton is hidden
            // only once.
            activity.skeletonScreen = null;
        }
        if (!it.isEmpty()) {
            FilterListBinding placeholderBinding = activity.listBinding;
            PlaceholderContentBaseBinding placeholderContentBaseBinding =
                    placeholderBinding == null ? null : placeholderBinding.placeholderView;
            ViewGroup viewGroup = placeholderContentBaseBinding == null ? null : placeholderContentBaseBinding.placeholderLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            FilterListBinding listBinding = activity.listBinding;
            ViewGroup viewGroup2 = listBinding == null ? null : listBinding.viewRecycler;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(View.VISIBLE);
            }
            // setupRecyclerView runs before the adapter and scroll listener are attached, and the
            // listener receives activity.layoutManager as it stands after this call.
            activity.setupRecyclerView();
            // A new adapter is built on every non-empty update and replaces the activity's
            // previous one.
            MediaLibraryAdapter3 mediaLibraryAdapter3 = new MediaLibraryAdapter3(activity, it);
            activity.listAdapter = mediaLibraryAdapter3;
            // Load-more shows only when exactly 10 items arrived: 10 gives true, 9 or 11 give
            // false.
            mediaLibraryAdapter3.showLoadMore = it.size() == 10;
            FilterListBinding adapterBinding = activity.listBinding;
            RecyclerView recyclerView = adapterBinding == null ? null : adapterBinding.viewRecycler;
            if (recyclerView != null) {
                recyclerView.setAdapter(activity.listAdapter);
            }
            FilterListBinding scrollBinding = activity.listBinding;
            if (scrollBinding != null) {
                RecyclerView viewRecycler = scrollBinding.viewRecycler;
                if (viewRecycler != null) {
                    viewRecycler.addOnScrollListener(new MediaListScrollListener(activity, activity.layoutManager));
                }
            }
        } else {
            FilterListBinding placeholderBinding = activity.listBinding;
            PlaceholderContentBaseBinding placeholderContentBaseBinding =
                    placeholderBinding == null ? null : placeholderBinding.placeholderView;
            ViewGroup viewGroup3 = placeholderContentBaseBinding == null ? null : placeholderContentBaseBinding.placeholderLayout;
            if (viewGroup3 != null) {
                viewGroup3.setVisibility(View.VISIBLE);
            }
            FilterListBinding listBinding = activity.listBinding;
            ViewGroup viewGroup4 = listBinding == null ? null : listBinding.viewRecycler;
            if (viewGroup4 != null) {
                viewGroup4.setVisibility(View.GONE);
            }
        }
    }
}
