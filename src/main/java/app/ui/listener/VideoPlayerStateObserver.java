/*
 * Shows or hides the video player's progress indicator from each value that arrives; the value
 * must be a Boolean or the cast fails.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class VideoPlayerStateObserver implements p.r.r_2 {

    public final VideoPlayerActivity activity;

    public VideoPlayerStateObserver(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        activity.showProgress((Boolean) obj);
    }
}
