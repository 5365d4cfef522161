/*
 * Closes the video player on click by finishing the activity passed to the constructor; the
 * clicked view is ignored.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class VideoPlayerCloseListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerCloseListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
