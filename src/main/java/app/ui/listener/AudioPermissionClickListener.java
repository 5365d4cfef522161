/*
 * Pauses the shared song player, then either opens the calibration setup dialog when microphone
 * access is already granted or asks the system for that permission. The SongPlayer singleton is
 * created on first use, so the click works even if nothing has played yet.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioPermissionClickListener implements View.OnClickListener {

    public final AudioSettingActivity activity;

    public AudioPermissionClickListener(AudioSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AudioSettingActivity activity = this.activity;

        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        songPlayer.pause();

        // Zero is PackageManager.PERMISSION_GRANTED, and any other result takes the request branch
        // below.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
            activity.showSetupCalibrationDialog();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            // Request code 101 is what the activity's permission result callback receives, so it
            // must match the value checked there.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 101);
        }
    }
}
