/*
 * Treats any change of the observed value as a back press on the video save screen, running the
 * activity's normal back handling whatever the value is.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class VideoRecorderBackObserver implements Observer {
    public final VideoRecorderSaveActivity activity;

    public VideoRecorderBackObserver(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.onBackPressed();
    }
}
