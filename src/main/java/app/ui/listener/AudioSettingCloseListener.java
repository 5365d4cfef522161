/*
 * Ends an audio latency calibration when its close control is clicked: clears the activity's
 * calibrating flag, stops the native latency check, and dismisses the calibration dialog if one
 * exists.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.soundplayer.LatencyCheckerNDKPlayer;
import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingCloseListener implements View.OnClickListener {
    public final AudioSettingActivity activity;

    public AudioSettingCloseListener(AudioSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioSettingActivity audioSettingActivity = this.activity;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        audioSettingActivity.isCalibrating = false;
        LatencyCheckerNDKPlayer latencyCheckerNDKPlayer = audioSettingActivity.latencyPlayer;
        latencyCheckerNDKPlayer.stopAudioLatencyCheck();
        Dialog dialog = audioSettingActivity.calibrationDialog;
        // The dialog field can be null, and dismissal is then skipped while the other steps still
        // run.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
