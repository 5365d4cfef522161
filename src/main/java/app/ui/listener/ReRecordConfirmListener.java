/*
 * Reacts to a re-record request by showing a Yes/No confirmation that warns the current recording
 * will be discarded.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class ReRecordConfirmListener implements Observer<Boolean> {
    public final VideoRecorderSaveActivity activity;

    public ReRecordConfirmListener(VideoRecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean value) {
        VideoRecorderSaveActivity activity = this.activity;

        // Only one confirmation dialog is shown at a time.
        synchronized (activity.lock) {
            // The check and the set happen under the activity's lock, so a burst of updates
            // produces a single dialog. Nothing here clears isPending, so later updates show no
            // dialog until it is reset elsewhere.
            if (!activity.isPending) {
                activity.isPending = true;
                activity.showAlertDialog(
                        "Re-Record?",
                        "Are you sure you want to re-record the existing song? The Current recording will be discarded.",
                        "Yes", "No", true
                );
            }
        }
    }
}
