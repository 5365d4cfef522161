/*
 * Observer that calls the save activity's onSaved hook for every emitted value and ignores the
 * value itself. Any emission, including null, counts as a finished save.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

/** Notifies the activity when the save result arrives. */
public final class RecorderSaveObserver2 implements Observer {
    public final RecorderSaveActivity activity;

    public RecorderSaveObserver2(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecorderSaveActivity activity = this.activity;
        activity.onSaved();
    }
}
