/*
 * Closes the media filter screen when clicked by finishing the stored activity.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MediaFilterActivity;

/**
 * Implementation of ClickListener interface for finishing activity
 */
public final class MediaFilterCloseClickListener implements View.OnClickListener {

    public final MediaFilterActivity mediaFilterActivity;

    public MediaFilterCloseClickListener(MediaFilterActivity mediaFilterActivity) {
        this.mediaFilterActivity = mediaFilterActivity;
    }

    @Override
    public final void onClick(View v) {
        MediaFilterActivity activity = mediaFilterActivity;
        // The clicked view is not used; finishing removes this screen from the back stack.
        activity.finish();
    }
}
