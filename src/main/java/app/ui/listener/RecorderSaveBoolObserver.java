/*
 * When the observed Boolean turns false while the save activity has a pending save, loading is set
 * to false and saveRecording(false, true) runs.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveBoolObserver implements Observer {

    public final RecorderSaveActivity activity;


    public RecorderSaveBoolObserver(RecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1) {
        Boolean value = (Boolean) var1;
        // A null value throws on unboxing.
        if (!value && activity.pendingSave) {
            activity.showLoading(value);
            activity.saveRecording(false, true);
        }
    }
}
