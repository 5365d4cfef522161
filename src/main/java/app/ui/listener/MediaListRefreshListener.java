/*
 * Handles a pull-to-refresh on the see-all media list. It asks MediaListSeeAllActivity to update
 * its empty state, rebuild its adapter and load the list again.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

import s.n.b.h;

public final class MediaListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MediaListSeeAllActivity activity;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MediaListSeeAllActivity mediaListSeeAllActivity = this.activity;
        int defaultInt = MediaListSeeAllActivity.DEFAULT_INT;
        h.e(mediaListSeeAllActivity, "this$0");
        // The three calls run in this fixed order, so setupAdapter has already run by the time
        // loadMediaList is called.
        mediaListSeeAllActivity.updateEmptyState();
        mediaListSeeAllActivity.setupAdapter();
        mediaListSeeAllActivity.loadMediaList();
    }

    public MediaListRefreshListener(MediaListSeeAllActivity mediaListSeeAllActivity) {
        this.activity = mediaListSeeAllActivity;
    }
}
