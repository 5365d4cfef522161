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
        // Reads the shared player, creating one with a null argument if none exists yet, so stop()
        // always has a target.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer stoppedPlayer = SongPlayer.instance;
        stoppedPlayer.stop();
        // Reads the singleton again after stop() and creates one if it is null at that point, so
        // setPlaying never runs on null.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player = SongPlayer.instance;
        int deviceId = 0;
        player.setPlaying(false);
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
        int foundId = activity.audioDeviceHelper.getDeviceId(deviceType);
        // A result of -1 means no device matched. deviceId then stays 0 and only the type is
        // replaced.
        if (foundId == -1) {
            deviceType = activity.audioDeviceHelper.getDefaultType();
        } else {
            deviceId = foundId;
        }
        App app = App.instance;
        if (app != null) {
            app.setLatencyOffset(-100);
        }
        Intent intent = new Intent(activity, RecorderActivity.class);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", activity.currentPosition);
        intent.putExtra("KEY_RECORDER_IS_SCORE", activity.isScore);
        intent.putExtra("deviceID", deviceId);
        intent.putExtra("deviceType", deviceType);
        // Starting the recorder before finish() means this activity leaves the back stack once the
        // recorder is open.
        activity.startActivity(intent);
        activity.finish();
    }
}
