/*
 * Clicking closes the dialog and starts AudioSettingActivity for a result. It passes the player's
 * lastSeekPosition, its isScoreMode and an isRedirectToRecording flag set to true.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerAudioSettingsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerAudioSettingsClickListener(Dialog dialog, SoundPlayerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, AudioSettingActivity.class);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", activity.lastSeekPosition);
        intent.putExtra("KEY_RECORDER_IS_SCORE", activity.isScoreMode);
        intent.putExtra("isRedirectToRecording", true);
        // The result returns to the activity tagged with its recordRequestCode, which lets it tell
        // this request apart from others.
        activity.startActivityForResult(intent, activity.recordRequestCode);
    }
}
