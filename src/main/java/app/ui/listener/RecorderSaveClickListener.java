/*
 * Closes a dialog and then saves the current recording, calling saveRecording with both flags
 * false.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RecorderSaveActivity activity;

    public RecorderSaveClickListener(Dialog dialog, RecorderSaveActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        RecorderSaveActivity recorderSaveActivity = this.activity;
        // The dialog is dismissed before saving starts, so it is already gone while the save runs.
        dialog.dismiss();
        recorderSaveActivity.saveRecording(false, false);
    }

}
