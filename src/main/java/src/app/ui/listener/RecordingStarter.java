/*
 * Runs one tick of the recording countdown and starts recording once the count reaches zero. Each
 * run decrements the activity's countdownSeconds and, while seconds remain, calls startCountdown
 * again. Nothing happens while the activity is paused or a stop was requested. At zero it does the
 * following in order: takes audio focus, picks the WAV output path, switches the shared SongPlayer
 * into recording state, and swaps the visible views. It then opens the recording stream with the
 * stored calibrated latency, starts a 100 ms mic polling timer, and finally seeks to the current
 * position and plays.
 */
package app.ui.listener;

import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.RecorderActivity;

import java.util.Objects;
import java.util.Timer;

import app.audio.FilePathsKt;
import app.audio.mixer.SongPlayer;
import app.databinding.TestListBinding;

public final class RecordingStarter implements Runnable {

    public final RecorderActivity activity;

    public RecordingStarter(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override
    public final void run() {
        RecorderActivity recorderActivity = this.activity;
        // Both flags are checked on every run. Pausing or stopping skips the decrement, so the
        // count stays as it was.
        if (!recorderActivity.isPaused && !recorderActivity.isStopRequested) {
            recorderActivity.countdownSeconds--;
            // Example: with countdownSeconds at 3, the first run leaves 2 and calls
            // startCountdown, the next leaves 1, and the third reaches 0 and enters the recording
            // branch.
            if (recorderActivity.countdownSeconds > 0) {
                recorderActivity.startCountdown();
            } else {
                // Countdown finished: switch the screen to recording and start the stream
                App app = App.instance;
                if (app != null) {
                    app.requestAudioFocus();
                }
                // The absolute WAV path is stored on the activity before the stream is opened.
                recorderActivity.recordFileName = FilePathsKt.audioWavFile(recorderActivity).getAbsolutePath();
                // If SongPlayer.instance is absent, it is created with a null argument. The same
                // check comes before every use here, so each requireNonNull passes.
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                SongPlayer songPlayer = SongPlayer.instance;
                Objects.requireNonNull(songPlayer);
                songPlayer.player.setRecordingState(true);
                recorderActivity.shouldRefreshUi = false;
                TestListBinding testListBinding = recorderActivity.binding;
                ImageView imageView2 = testListBinding == null ? null : testListBinding.imageSeven;
                if (imageView2 != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE. Five views are shown, then imageSix
                    // and frameTwo are hidden. Any of them is skipped when the binding or view is
                    // null.
                    imageView2.setVisibility(0);
                }
                TestListBinding testListBinding2 = recorderActivity.binding;
                FrameLayout frameLayout = testListBinding2 == null ? null : testListBinding2.frameThree;
                if (frameLayout != null) {
                    frameLayout.setVisibility(0);
                }
                TestListBinding testListBinding3 = recorderActivity.binding;
                ProgressBar progressBar = testListBinding3 == null ? null : testListBinding3.loadingBar;
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
                TestListBinding testListBinding4 = recorderActivity.binding;
                ImageView imageView3 = testListBinding4 == null ? null : testListBinding4.thumbnailImage;
                if (imageView3 != null) {
                    imageView3.setVisibility(0);
                }
                TestListBinding testListBinding5 = recorderActivity.binding;
                LinearLayout linearLayout = testListBinding5 == null ? null : testListBinding5.linearTwo;
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
                TestListBinding testListBinding6 = recorderActivity.binding;
                ImageView imageView4 = testListBinding6 == null ? null : testListBinding6.imageSix;
                if (imageView4 != null) {
                    imageView4.setVisibility(8);
                }
                TestListBinding testListBinding7 = recorderActivity.binding;
                FrameLayout frameLayout2 = testListBinding7 == null ? null : testListBinding7.frameTwo;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(8);
                }
                recorderActivity.isRecording = true;
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                SongPlayer songPlayer2 = SongPlayer.instance;
                Objects.requireNonNull(songPlayer2);
                songPlayer2.player.setRecordingState(true);
                SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.Companion.getInstance(recorderActivity);
                Objects.requireNonNull(sharedPrefsHelper);
                // The stored value is cast to Integer. When nothing was saved, -1 is passed to the
                // stream instead.
                Integer latency = (Integer) sharedPrefsHelper.get("CalibratedLatency");
                int calibratedLatency = latency != null ? latency.intValue() : -1;
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                SongPlayer songPlayer3 = SongPlayer.instance;
                Objects.requireNonNull(songPlayer3);
                // currentPosition is narrowed to int for the stream, while the seek below uses the
                // unconverted value. Device id and type come from the activity.
                songPlayer3.player.openRecordingStream((int) recorderActivity.currentPosition, recorderActivity.hasExternalAudioDevice(recorderActivity), recorderActivity.deviceId, recorderActivity.deviceType, calibratedLatency, false);
                App app2 = App.instance;
                User currentUser;
                boolean mayBeLaterUser = false;
                // mayBeLaterUser stays false when the app or its current user is missing.
                if (!(app2 == null || (currentUser = app2.getCurrentUser()) == null)) {
                    mayBeLaterUser = currentUser.isMayBeLaterUser();
                }
                // For may-be-later users the timeout runnable fires after one minute
                if (mayBeLaterUser) {
                    Handler handler = recorderActivity.looperHandler;
                    Runnable runnable = recorderActivity.delayedStartRunnable;
                    handler.postDelayed(runnable, 60000L);
                }
                // The false argument makes the timer thread non-daemon. RecorderMicPollTask runs
                // at once and then every 100 ms.
                new Timer("UpdateMicStatus", false).scheduleAtFixedRate(new RecorderMicPollTask(recorderActivity), 0L, 100L);
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                SongPlayer songPlayer4 = SongPlayer.instance;
                Objects.requireNonNull(songPlayer4);
                // The seek comes after the stream is opened and before play, so playback starts
                // from the position handed to the stream.
                songPlayer4.player.seek(recorderActivity.currentPosition);
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }
                SongPlayer songPlayer5 = SongPlayer.instance;
                Objects.requireNonNull(songPlayer5);
                songPlayer5.play();
            }
        }
    }
}
