/*
 * Confirms an overwrite from the save dialog: it dismisses the dialog, sets the shared overwrite
 * flag in AppState, then asks the activity to save the recording again.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import app.AppState;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class SaveDialogConfirmListener implements View.OnClickListener {
    public final Dialog dialog;

    public final RecorderSaveActivity activity;

    public SaveDialogConfirmListener(Dialog dialog, RecorderSaveActivity recorderSaveActivity) {
        this.dialog = dialog;
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The flag is set before saveRecording runs, so that call already sees the confirmation.
        AppState.isOverwriteConfirmed = true;
        activity.saveRecording(false, true);
    }
}
