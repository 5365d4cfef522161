/*
 * Click handler that closes the given dialog and then tells the audio settings activity to
 * confirm.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AudioSettingActivity activity;

    public AudioSettingDialogClickListener(Dialog dialog, AudioSettingActivity audioSettingActivity) {
        this.dialog = dialog;
        this.activity = audioSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog is already gone by the time onConfirm does its own
        // work.
        this.dialog.dismiss();
        this.activity.onConfirm();
    }
}
