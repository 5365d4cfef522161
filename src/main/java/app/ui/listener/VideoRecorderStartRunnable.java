/*
 * Initializes the video recorder on whichever thread runs this, then posts
 * VideoRecorderShowRunnable to the main looper so the next step runs on the UI thread.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

/**
 * Initialization of the video recorder, then continues on the main thread
 */
public final class VideoRecorderStartRunnable implements Runnable {

    public final VideoRecorderActivity videoRecorderActivity;

    public VideoRecorderStartRunnable(VideoRecorderActivity videoRecorderActivity) {
        this.videoRecorderActivity = videoRecorderActivity;
    }

    @Override
    public final void run() {
        VideoRecorderActivity activity = videoRecorderActivity;
        activity.initRecorder();
        // Posting happens only after initRecorder has returned, so the next step sees an
        // initialized recorder.
        new Handler(Looper.getMainLooper()).post(new VideoRecorderShowRunnable(activity));
    }
}
