/*
 * Click handler that closes the see-all media list by finishing its activity, whatever view was
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

public final class MediaListSeeAllCloseListener implements View.OnClickListener {
    public final MediaListSeeAllActivity activity;

    public MediaListSeeAllCloseListener(MediaListSeeAllActivity mediaListSeeAllActivity) {
        this.activity = mediaListSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
