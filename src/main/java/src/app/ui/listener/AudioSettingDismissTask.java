/*
 * Runnable that closes the activity's calibration dialog, if one exists, and then asks the
 * activity to show its calibration-complete dialog.
 */
package app.ui.listener;

import android.app.Dialog;

import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingDismissTask implements Runnable {

    public final AudioSettingActivity activity;

    public AudioSettingDismissTask(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override
    public final void run() {
        AudioSettingActivity audioSettingActivity = this.activity;
        Dialog dialog = audioSettingActivity.calibrationDialog;
        // The dialog field may be null, and the complete dialog is shown in either case.
        if (dialog != null) {
            dialog.dismiss();
        }
        audioSettingActivity.showCalibrationCompleteDialog();
    }
}
