/*
 * On a click, closes the dialog and then calls the activity's saveRecording with false and true.
 * The dialog is dismissed first, so it is gone before saveRecording runs.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveDiscardListener implements View.OnClickListener {

    public final Dialog dialog;
    public final RecorderSaveActivity activity;

    public RecorderSaveDiscardListener(Dialog dialog, RecorderSaveActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.saveRecording(false, true);
    }
}
