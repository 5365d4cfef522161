/*
 * Runnable that sets isFinishedByTimeLimit to true and then calls stopRecording. The flag is set
 * first, so stopRecording can already read it.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

public final class VideoRecorderStarter implements Runnable {

    public final VideoRecorderActivity activity;

    public VideoRecorderStarter(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override
    public final void run() {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        videoRecorderActivity.isFinishedByTimeLimit = true;
        videoRecorderActivity.stopRecording();
    }
}
