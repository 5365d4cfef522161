/*
 * Click handler for a button in a dialog on the audio settings screen: it closes the given dialog
 * and then opens the activity's calibration dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSettingDismissListener implements View.OnClickListener {
    public final Dialog $dialog;
    public final AudioSettingActivity activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog = $dialog;
        AudioSettingActivity audioSettingActivity = activity;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(audioSettingActivity, "this$0");
        // The dialog is dismissed first, so it does not stay on screen beneath the calibration
        // dialog opened next.
        dialog.dismiss();
        audioSettingActivity.showCalibrationDialog();
    }

    public AudioSettingDismissListener(Dialog dialog, AudioSettingActivity audioSettingActivity) {
        $dialog = dialog;
        activity = audioSettingActivity;
    }
}
