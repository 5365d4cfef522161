/*
 * LiveData observer that closes the video save screen by finishing its activity whenever the
 * observed value changes, whatever that value holds.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;
import androidx.lifecycle.Observer;

public final class VideoRecorderSaveFinishObserver implements Observer {
    public final VideoRecorderSaveActivity activity;

    public VideoRecorderSaveFinishObserver(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.finish();
    }
}
