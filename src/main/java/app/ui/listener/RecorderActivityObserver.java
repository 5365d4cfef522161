/*
 * Asks the recorder activity to refresh its recording state each time a value arrives; the value
 * itself is ignored.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderActivity;

public final class RecorderActivityObserver implements p.r.r_2 {

    public final RecorderActivity activity;

    public RecorderActivityObserver(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        activity.updateRecordingState();
    }
}
