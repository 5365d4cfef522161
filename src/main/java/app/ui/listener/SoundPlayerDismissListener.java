/*
 * Click handler for a button in a dialog on the sound player screen. It dismisses the dialog and
 * then opens player mode with true.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerDismissListener(Dialog dialog, SoundPlayerActivity soundPlayerActivity) {
        this.dialog = dialog;
        this.activity = soundPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SoundPlayerActivity activity = this.activity;
        int RECORD_REQUEST_CODE_UNUSED = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        dialog.dismiss();
        // SoundPlayerModeObserver makes the same call with false, so this argument is what tells
        // the two paths apart.
        activity.openPlayerMode(true);
    }
}
