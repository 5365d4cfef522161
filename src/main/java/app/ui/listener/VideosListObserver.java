/*
 * Builds the videos see-all list from one page of videos. It stops the refresh spinner and hides
 * the loading skeleton. For a null or empty page it shows the placeholder and hides the list.
 * Otherwise it hides the placeholder, shows the list, creates a new VideoAdapter for the page,
 * attaches it and adds a paging scroll listener. Each non-empty page replaces
 * activity.mediaAdapter with a new adapter.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.VideoAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lanlevia.app.view.activity.VideosSeeAllActivity;
import java.util.List;
import p.r.r_2;

public final class VideosListObserver implements r_2 {
    public final VideosSeeAllActivity activity;

    public VideosListObserver(VideosSeeAllActivity videosSeeAllActivity) {
        this.activity = videosSeeAllActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        VideosSeeAllActivity activity = this.activity;
        List it = (List) obj;
        int defaultStatus = VideosSeeAllActivity.defaultStatus;
        FilterListBinding filterListBinding = activity.seeAllBinding;
        RecyclerView recyclerView = null;
        // Every view is reached through seeAllBinding with a null check, so a missing binding
        // skips that step instead of throwing.
        SwipeRefreshLayout swipeRefreshLayout2 = filterListBinding != null ? filterListBinding.swipeContainer : null;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setRefreshing(false);
        }
        // The skeleton is hidden once and the field is cleared, so later deliveries skip this
        // step.
        SkeletonScreen skeletonScreen = activity.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            activity.skeletonScreen = null;
        }
        // An empty page returns early: no adapter or scroll listener is created, and any earlier
        // adapter stays on the now hidden list.
        if (it == null || it.isEmpty()) {
            FilterListBinding filterListBinding2 = activity.seeAllBinding;
            PlaceholderContentBaseBinding placeholderContentBaseBinding;
            ViewGroup viewGroup = (filterListBinding2 == null || (placeholderContentBaseBinding = filterListBinding2.placeholderView) == null) ? null : placeholderContentBaseBinding.placeholderLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(0);
            }
            FilterListBinding filterListBinding3 = activity.seeAllBinding;
            if (filterListBinding3 != null) {
                recyclerView = filterListBinding3.viewRecycler;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(8);
                return;
            }
            return;
        }
        FilterListBinding filterListBinding4 = activity.seeAllBinding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding2;
        ViewGroup viewGroup2 = (filterListBinding4 == null || (placeholderContentBaseBinding2 = filterListBinding4.placeholderView) == null) ? null : placeholderContentBaseBinding2.placeholderLayout;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(8);
        }
        FilterListBinding filterListBinding5 = activity.seeAllBinding;
        ViewGroup viewGroup3 = filterListBinding5 == null ? null : filterListBinding5.viewRecycler;
        if (viewGroup3 != null) {
            viewGroup3.setVisibility(0);
        }
        // setupRecyclerView runs before activity.layoutManager is read for the scroll listener
        // below.
        activity.setupRecyclerView();
        // The adapter holds only this page. For example, a page of 10 videos gives a 10-item
        // adapter with load-more on, and a page of 4 gives a 4-item adapter with load-more off.
        VideoAdapter videoAdapter = new VideoAdapter(activity, it);
        activity.mediaAdapter = videoAdapter;
        // a full page of 10 items means more may be loaded
        videoAdapter.showLoadMore = it.size() == 10;
        FilterListBinding filterListBinding6 = activity.seeAllBinding;
        if (filterListBinding6 != null) {
            recyclerView = filterListBinding6.viewRecycler;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(activity.mediaAdapter);
        }
        FilterListBinding filterListBinding7 = activity.seeAllBinding;
        RecyclerView recyclerView3 = filterListBinding7 == null ? null : filterListBinding7.viewRecycler;
        if (recyclerView3 != null) {
            recyclerView3.addOnScrollListener(new VideosSeeAllPageListener(activity, activity.layoutManager));
        }
    }
}
