/*
 * Click handler that first lets the video recorder activity react to the record tap. It then
 * starts recording only if both the camera and audio ready flags are true.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

/** Handles the record click and starts recording once both inputs are ready. */
public final class VideoRecorderClickListener2 implements View.OnClickListener {
    public final VideoRecorderActivity activity;

    public VideoRecorderClickListener2(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoRecorderActivity activity = this.activity;
        activity.onRecordClicked();
        // The flags are read after onRecordClicked, so any change that method makes to them
        // affects this check.
        if (activity.isCameraReady && activity.isAudioReady) {
            activity.startRecording();
        }
    }
}
