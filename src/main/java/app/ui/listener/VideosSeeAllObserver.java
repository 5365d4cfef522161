/*
 * Observer that, for each observed Boolean, stops the see-all list's swipe-refresh spinner and
 * then shows or hides the activity's loading state. The spinner is stopped for true and false
 * alike, so a true value replaces the pull spinner with the activity's own loading view.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.VideosSeeAllActivity;

import app.databinding.FilterListBinding;

/** Stops refreshing and shows or hides the loading state. */
public final class VideosSeeAllObserver implements Observer {
    public final VideosSeeAllActivity activity;

    public VideosSeeAllObserver(VideosSeeAllActivity videosSeeAllActivity) {
        this.activity = videosSeeAllActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideosSeeAllActivity activity = this.activity;
        Boolean show = (Boolean) obj;
        FilterListBinding binding = activity.seeAllBinding;
        SwipeRefreshLayout swipeRefresh;
        if (binding == null) {
            swipeRefresh = null;
        } else {
            swipeRefresh = binding.swipeContainer;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        activity.showLoading(show);
    }
}
