/*
 * Handles a record request delivered to a(Object); the Boolean value is not read. If settings are
 * open, it closes them and shows either the overlay or the recording-position dialog. Otherwise it
 * marks a recording as pending and pauses the player. It then shows the calibration dialog if
 * RECORD_AUDIO is granted, or requests that permission with code 101.
 */
package app.ui.listener;

import androidx.core.content.ContextCompat;
import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerRecordObserver implements p.r.r_2 {
    public final SoundPlayerActivity activity;

    public SoundPlayerRecordObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void a(Object obj) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        s.n.b.h.e(soundPlayerActivity, "this$0");
        if (soundPlayerActivity.isSettingsOpen) {
            soundPlayerActivity.isSettingsOpen = false;
            soundPlayerActivity.setControlsVisible(false);
            if (soundPlayerActivity.isRecordChoiceNeeded) {
                // lastSeekPosition is reset to 0 only on the overlay path; the dialog path keeps
                // its value.
                soundPlayerActivity.lastSeekPosition = 0L;
                soundPlayerActivity.showOverlay();
            } else {
                soundPlayerActivity.showRecordingPositionDialog();
            }
            return;
        }
        // The pending flag is set before the permission check, so it is already true whichever way
        // the check goes.
        soundPlayerActivity.isRecordPending = true;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        s.n.b.h.c(songPlayer);
        songPlayer.pause();
        // 0 is PackageManager.PERMISSION_GRANTED; the request code 101 is what the permission
        // result will carry back to the activity.
        if (ContextCompat.checkSelfPermission(soundPlayerActivity, "android.permission.RECORD_AUDIO") == 0) {
            soundPlayerActivity.showCalibrationDialog();
        } else {
            soundPlayerActivity.requestPermissionIfNeeded("android.permission.RECORD_AUDIO", 101);
        }
    }
}
