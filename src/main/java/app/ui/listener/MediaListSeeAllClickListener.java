/*
 * Clicking reloads the see-all media screen by calling the activity's updateEmptyState, then
 * setupAdapter, then loadMediaList, in that order.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

public final class MediaListSeeAllClickListener implements View.OnClickListener {
    public final MediaListSeeAllActivity activity;

    public MediaListSeeAllClickListener(MediaListSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.updateEmptyState();
        activity.setupAdapter();
        activity.loadMediaList();
    }
}
