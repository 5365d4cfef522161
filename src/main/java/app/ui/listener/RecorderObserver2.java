/*
 * Observes a boolean and, when it is true while the activity is recording, stops the recording and
 * marks the shared song player's song as not finished. The player is created first if it does not
 * exist yet.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.RecorderActivity;

import java.util.Objects;

import app.audio.mixer.SongPlayer;

public final class RecorderObserver2 implements Observer {

    public final RecorderActivity activity;

    public RecorderObserver2(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        RecorderActivity activity = this.activity;
        Boolean isCardinalTime = (Boolean) t;
        int DEFAULT_VALUE = RecorderActivity.DEFAULT_VALUE;
        // Unboxing means a null value throws here; false or not recording does nothing.
        if (isCardinalTime && activity.isRecording) {
            activity.stopRecording();
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            Objects.requireNonNull(songPlayer);
            songPlayer.setSongFinished(false);
        }
    }
}
