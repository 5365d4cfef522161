/*
 * When the attached view is clicked, closes the given dialog and then sets isRecordPending on the
 * sound player screen to false.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerDismissClickListener(Dialog dialog, SoundPlayerActivity soundPlayerActivity) {
        this.dialog = dialog;
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SoundPlayerActivity soundPlayerActivity = this.activity;
        dialog.dismiss();
        // The flag is cleared after the dialog is dismissed, so any code reading isRecordPending
        // from then on sees false.
        soundPlayerActivity.isRecordPending = false;
    }
}
