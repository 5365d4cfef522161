/*
 * Closes the videos see-all screen when clicked by finishing the stored activity.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideosSeeAllActivity;

/**
 * Implementation of ClickListener interface for finishing activity
 */
public final class VideosSeeAllCloseClickListener implements View.OnClickListener {

    public final VideosSeeAllActivity videosSeeAllActivity;

    public VideosSeeAllCloseClickListener(VideosSeeAllActivity videosSeeAllActivity) {
        this.videosSeeAllActivity = videosSeeAllActivity;
    }

    @Override
    public final void onClick(View v) {
        VideosSeeAllActivity activity = videosSeeAllActivity;
        // The clicked view is not used; finishing removes this screen from the back stack.
        activity.finish();
    }
}
