/*
 * On click, resets the sound player screen's saved seek position to zero, closes the dialog and
 * calls showOverlay on the activity.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerResetClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerResetClickListener(SoundPlayerActivity soundPlayerActivity, Dialog dialog) {
        this.activity = soundPlayerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Dialog dialog = this.dialog;
        // lastSeekPosition becomes 0L before the dismiss and before showOverlay, so both run with
        // the position already reset.
        soundPlayerActivity.lastSeekPosition = 0L;
        dialog.dismiss();
        soundPlayerActivity.showOverlay();
    }
}
