package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.LatencyTestActivity;
import com.lanlevia.app.view.activity.RecorderActivity;
import com.lanlevia.app.view.service.PlayerService;

import app.audio.mixer.SongPlayer;

/** Stops playback and opens the recorder with the saved audio input device. */
public final class LatencyTestClickListener implements View.OnClickListener {
    public final LatencyTestActivity activity;

    public LatencyTestClickListener(LatencyTestActivity latencyTestActivity) {
        this.activity = latencyTestActivity;
    }

    @Override
    public final void onClick(View view) {
        LatencyTestActivity activity = this.activity;
        // Reads the shared player, creating one with a null argument if none exists yet, so pause()
        // always has a target.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer stoppedPlayer = SongPlayer.instance;
        stoppedPlayer.pause();
        // Reads the singleton again after pause() and creates one if it is null at that point, so
        // isPlaying is never set on null.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player = SongPlayer.instance;
        int deviceId = 0;
        player.isPlaying = false;
        PlayerService.stopRequest.setValue(Boolean.TRUE);
        PlayerService.stop(activity);
        SharedPrefsHelper prefs = SharedPrefsHelper.Companion.getInstance(activity);
        Integer savedType;
        int deviceType;
        // The saved input type is 0 when there is no prefs helper or no value stored under this
        // key.
        if (prefs != null && (savedType = (Integer) prefs.get("AduioInputType")) != null) {
            deviceType = savedType;
        } else {
            deviceType = 0;
        }
        // Falls back to the default input type when no device matches the saved one.
        int foundId = activity.audioDeviceHelper.getInputDeviceId(deviceType);
        // A result of -1 means no device matched. deviceId then stays 0 and only the type is
        // replaced.
        if (foundId == -1) {
            deviceType = activity.audioDeviceHelper.getLastInputType();
        } else {
            deviceId = foundId;
        }
        App app = App.instance;
        if (app != null) {
            app.postVolumeLevel(-100);
        }
        Intent intent = new Intent(activity, RecorderActivity.class);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", activity.recorderPosition);
        intent.putExtra("KEY_RECORDER_IS_SCORE", activity.recorderIsScore);
        intent.putExtra("deviceID", deviceId);
        intent.putExtra("deviceType", deviceType);
        // Starting the recorder before finish() means this activity leaves the back stack once the
        // recorder is open.
        activity.startActivity(intent);
        activity.finish();
    }
}
