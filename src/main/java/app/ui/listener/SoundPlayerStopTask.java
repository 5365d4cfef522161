/*
 * Stops playback and closes the sound player screen. It posts false to the shared SongPlayer's
 * toggle state and to the current sound's loop state, clears the loop settings, and finishes the
 * activity last.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.activity.SoundPlayerActivity;
import androidx.lifecycle.MutableLiveData;

public final class SoundPlayerStopTask implements Runnable {
    public final SoundPlayerActivity activity;

    public SoundPlayerStopTask(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void run() {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        // Each access creates SongPlayer.instance if it is missing, so every step below runs on a
        // non-null instance.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        MutableLiveData<Boolean> toggleLive = songPlayer.toggleLive;
        // postValue hands the update to the main thread, so observers see false after this task
        // returns rather than during it.
        toggleLive.postValue(false);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        SoundPlay soundPlay = songPlayer2.soundPlay;
        if (soundPlay != null) {
            MutableLiveData<Boolean> observablePlayingInLoop = soundPlay.observablePlayingInLoop();
            if (observablePlayingInLoop != null) {
                observablePlayingInLoop.postValue(false);
            }
        }
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer3 = SongPlayer.instance;
        songPlayer3.setLoopParams(false, 0L, 0L, 0.0f);
        soundPlayerActivity.finish();
    }
}
