/*
 * LiveData observer that ignores the emitted value and has the recorder save activity run
 * onSaveFinished on each change.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderSaveActivity;
import androidx.lifecycle.Observer;

public final class RecorderSaveObserver4 implements Observer {
    public final RecorderSaveActivity activity;

    public RecorderSaveObserver4(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.onSaveFinished();
    }
}
