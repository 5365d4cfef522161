/*
 * LiveData observer that, on any change, runs the save activity's onSaveFinished and then clears
 * its isPending flag.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;
import androidx.lifecycle.Observer;

public final class VideoRecorderSaveObserver3 implements Observer {
    public final VideoRecorderSaveActivity activity;

    public VideoRecorderSaveObserver3(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;
        videoRecorderSaveActivity.onSaveFinished();
        // The flag stays true while onSaveFinished runs and is cleared only after it returns.
        videoRecorderSaveActivity.isPending = false;
    }
}
