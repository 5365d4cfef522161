/*
 * Calls the recorder activity's refreshRecorder on each change of the observed value; the value
 * itself is never read.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.RecorderActivity;

public final class RecorderObserver implements Observer {
    public final RecorderActivity activity;

    public RecorderObserver(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        this.activity.refreshRecorder();
    }
}
