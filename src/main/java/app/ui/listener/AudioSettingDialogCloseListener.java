/*
 * Click handler for a button inside a dialog on the audio settings screen. It closes the dialog
 * and, when the activity was opened to redirect back to recording, finishes that activity with a
 * result.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AudioSettingActivity activity;

    public AudioSettingDialogCloseListener(Dialog dialog, AudioSettingActivity audioSettingActivity) {
        this.dialog = dialog;
        this.activity = audioSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AudioSettingActivity activity = this.activity;
        int INITIAL_CALIBRATION_COUNT = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        dialog.dismiss();
        if (activity.isRedirectToRecording) {
            // -1 is Activity.RESULT_OK, so the screen that started this one receives a success
            // result.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
