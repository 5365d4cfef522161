/*
 * Starts song playback through the shared SongPlayer, hides the progress indicator and starts
 * recording unless the activity is already recording.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderActivity;

import app.audio.mixer.SongPlayer;

/**
 * Starts playback and the recording process
 */
public final class RecorderStartRunnable implements Runnable {

    public final RecorderActivity recorderActivity;

    public RecorderStartRunnable(RecorderActivity recorderActivity) {
        this.recorderActivity = recorderActivity;
    }

    @Override
    public final void run() {
        RecorderActivity activity = recorderActivity;
        // Creates the shared player on first use so play is never called on null.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player = SongPlayer.instance;
        player.play();
        activity.showProgress(false);
        // Keeps a second recording from being started while one is already running.
        if (!activity.isRecording) {
            activity.startRecording();
        }
    }
}
