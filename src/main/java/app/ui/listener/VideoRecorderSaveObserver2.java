/*
 * Calls the video save activity's onSaveCompleted on each change of the observed value; the value
 * is ignored, so any emission counts as completion.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class VideoRecorderSaveObserver2 implements Observer {

    public final VideoRecorderSaveActivity activity;

    public VideoRecorderSaveObserver2(VideoRecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1) {
        activity.onSaveCompleted();
    }
}
