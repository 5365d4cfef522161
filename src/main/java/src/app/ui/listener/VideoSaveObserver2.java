/*
 * Leaves the video save screen for VideoRecorderActivity. It hides the save panel if it is
 * showing. It rewinds the shared SongPlayer to 0, clears its audio-started state and posts a
 * volume level of -100. It then starts the recorder with this screen's score flag, position and
 * audio device, and finishes itself.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.VideoRecorderActivity;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import java.util.Objects;

import app.audio.mixer.SongPlayer;
import p.r.r_2;

public final class VideoSaveObserver2 implements r_2 {

    public final VideoRecorderSaveActivity activity;

    public VideoSaveObserver2(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }

    @Override
    public final void a(Object obj) {
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;

        if (videoRecorderSaveActivity.isSavePanelVisible) {
            videoRecorderSaveActivity.hideSavePanel();
        }
        // If the player is absent, it is created with a null argument before each of the two uses,
        // so requireNonNull always passes.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        Objects.requireNonNull(songPlayer);
        songPlayer.seek(0);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        Objects.requireNonNull(songPlayer2);
        songPlayer2.clearAudioStarted();
        App app = App.instance;
        if (app != null) {
            app.postVolumeLevel(-100);
        }
        // Return to the recorder with the same settings
        Intent intent = new Intent(videoRecorderSaveActivity, VideoRecorderActivity.class);
        intent.putExtra("KEY_RECORDER_IS_SCORE", videoRecorderSaveActivity.isScore);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", videoRecorderSaveActivity.currentPosition);
        intent.putExtra("deviceID", videoRecorderSaveActivity.deviceId);
        intent.putExtra("deviceType", videoRecorderSaveActivity.deviceType);
        videoRecorderSaveActivity.startActivity(intent);
        videoRecorderSaveActivity.finish();
        // isPending is cleared after finish(). finish() only asks for the activity to close, so
        // the field can still be written here.
        videoRecorderSaveActivity.isPending = false;
    }
}
