/*
 * Plays the held VideoView when TRUE arrives and pauses it when FALSE arrives.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.VideoView;

public final class VideoPlaybackObserver implements p.r.r_2 {
    public final VideoView videoView;

    @Override
    public final void a(Object value) {
        VideoView video = this.videoView;
        Boolean playing = (Boolean) value;
        int i = VideoView.VIDEO_VIEW_UNUSED_FLAG;
        // Unboxing throws NullPointerException if a null value is delivered.
        if (playing) {
            video.play();
        } else {
            video.pause();
        }
    }

    public VideoPlaybackObserver(VideoView videoView) {
        this.videoView = videoView;
    }
}
