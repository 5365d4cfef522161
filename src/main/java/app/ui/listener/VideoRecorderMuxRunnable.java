/*
 * Registers a RecorderProgressObserver2 bound to the video recorder activity on the muxer's
 * progress, passing the activity to observe as well. Because this is a runnable, the registration
 * happens only when it is run, for example after being posted to a handler.
 */
package app.ui.listener;

import app.audio.core.AudioVideoMuxer;
import com.lanlevia.app.view.activity.VideoRecorderActivity;

import s.n.b.h;

public final class VideoRecorderMuxRunnable implements Runnable {
    public final AudioVideoMuxer $audioVideoMuxer;
    public final VideoRecorderActivity this$0;

    @Override
    public final void run() {
        AudioVideoMuxer audioVideoMuxer = this.$audioVideoMuxer;
        VideoRecorderActivity this$0 = this.this$0;
        final int i = VideoRecorderActivity.INITIAL_STATE;
        h.e(audioVideoMuxer, "$audioVideoMuxer");
        h.e(this$0, "this$0");
        audioVideoMuxer.progress.observe(this$0, new RecorderProgressObserver2<>(this$0));
    }

    public VideoRecorderMuxRunnable(AudioVideoMuxer audioVideoMuxer, VideoRecorderActivity videoRecorderActivity) {
        this.$audioVideoMuxer = audioVideoMuxer;
        this.this$0 = videoRecorderActivity;
    }
}
