/*
 * Restarts the videos list when the user pulls to refresh. On the stored activity, the filter
 * views are reset, the adapter is set up again, and media loading begins with 0, in that order.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.VideosSeeAllActivity;

import s.n.b.h;

public final class VideosSeeAllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideosSeeAllActivity activity;

    @Override
    public final void onRefresh() {
        VideosSeeAllActivity this$0 = this.activity;
        final int i = VideosSeeAllActivity.defaultStatus;
        h.e(this$0, "this$0");
        this$0.resetFilterViews();
        this$0.setupAdapter();
        this$0.loadMedia(0);
    }

    public VideosSeeAllRefreshListener(VideosSeeAllActivity videosSeeAllActivity) {
        this.activity = videosSeeAllActivity;
    }
}
