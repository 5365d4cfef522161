/*
 * Drives the recording countdown and, when it reaches zero, starts a video recording session. Each
 * run decrements the activity's countdown and calls startCountdown again while any count remains;
 * a user pause or back press ends the chain. On the final tick it requests audio focus and picks
 * the WAV file for the audio. It then switches the screen into recording mode and mirrors the
 * screen into the MediaRecorder surface through a virtual display. Finally it opens the recording
 * stream at the current position with the saved latency, starts a 100 ms microphone poll, and
 * seeks and plays the song. The shared SongPlayer singleton is created on demand before each use.
 */
package app.ui.listener;

import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanlevia.app.App;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.VideoRecorderActivity;

import java.util.Objects;

import app.audio.FilePathsKt;
import app.audio.mixer.SongPlayer;
import app.databinding.CameraBaseBinding;
import java.util.Timer;

public final class VideoRecordStartRunnable implements Runnable {
    public final VideoRecorderActivity activity;

    public VideoRecordStartRunnable(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        int i = VideoRecorderActivity.INITIAL_STATE;
        // Checked before decrementing, so a paused or abandoned countdown keeps its value and
        // never starts recording.
        if (videoRecorderActivity.isPausedByUser || videoRecorderActivity.isBackPressed) {
            return;
        }
        // Example: a countdown of 3 becomes 2 and schedules another tick, while a countdown of 1
        // becomes 0 and falls through to recording.
        int remaining = videoRecorderActivity.countdown - 1;
        videoRecorderActivity.countdown = remaining;
        if (remaining > 0) {
            videoRecorderActivity.startCountdown();
            return;
        }
        // Countdown finished: start screen capture and audio recording
        App app = App.instance;
        if (app != null) {
            app.requestAudioFocus();
        }
        // Stores on the activity the absolute path of the WAV file that this recording's audio
        // will use.
        videoRecorderActivity.recordFileName = FilePathsKt.audioWavFile(videoRecorderActivity).getAbsolutePath();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        Objects.requireNonNull(songPlayer);
        songPlayer.player.setRecordingState(true);
        // In the visibility changes below, the timer, top frame, capture progress, capture button
        // and controls are shown (0 is VISIBLE), while the camera switch and right frame are
        // hidden (8 is GONE).
        videoRecorderActivity.isPreviewShown = false;
        CameraBaseBinding cameraBaseBinding = videoRecorderActivity.binding;
        ImageView imageView2 = cameraBaseBinding == null ? null : cameraBaseBinding.imgTimer;
        if (imageView2 != null) {
            imageView2.setVisibility(0);
        }
        CameraBaseBinding cameraBaseBinding2 = videoRecorderActivity.binding;
        FrameLayout frameLayout = cameraBaseBinding2 == null ? null : cameraBaseBinding2.frameTop;
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
        }
        CameraBaseBinding cameraBaseBinding3 = videoRecorderActivity.binding;
        ProgressBar progressBar = cameraBaseBinding3 == null ? null : cameraBaseBinding3.progressCapture;
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
        CameraBaseBinding cameraBaseBinding4 = videoRecorderActivity.binding;
        ImageView imageView3 = cameraBaseBinding4 == null ? null : cameraBaseBinding4.imgCapture;
        if (imageView3 != null) {
            imageView3.setVisibility(0);
        }
        CameraBaseBinding cameraBaseBinding5 = videoRecorderActivity.binding;
        LinearLayout linearLayout = cameraBaseBinding5 == null ? null : cameraBaseBinding5.llControls;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
        CameraBaseBinding cameraBaseBinding6 = videoRecorderActivity.binding;
        ImageView imageView4 = cameraBaseBinding6 == null ? null : cameraBaseBinding6.imgSwitchCamera;
        if (imageView4 != null) {
            imageView4.setVisibility(8);
        }
        CameraBaseBinding cameraBaseBinding7 = videoRecorderActivity.binding;
        FrameLayout frameLayout2 = cameraBaseBinding7 == null ? null : cameraBaseBinding7.frameRight;
        if (frameLayout2 != null) {
            frameLayout2.setVisibility(8);
        }
        MediaProjection mediaProjection = videoRecorderActivity.mediaProjection;
        // A missing MediaProjection throws here, after the screen has already switched into
        // recording mode.
        Objects.requireNonNull(mediaProjection);
        MediaRecorder mediaRecorder = videoRecorderActivity.mediaRecorder;
        // The virtual display renders at the preview width, height and density into the recorder's
        // input surface, with 16 as the display flags; a null recorder passes a null surface.
        videoRecorderActivity.virtualDisplay = mediaProjection.createVirtualDisplay("VideoRecorderActivity", videoRecorderActivity.previewWidth, videoRecorderActivity.previewHeight, videoRecorderActivity.screenDensity, 16, mediaRecorder == null ? null : mediaRecorder.getSurface(), null, null);
        // isRecording becomes true once the virtual display exists, before the audio stream is
        // opened.
        videoRecorderActivity.isRecording = true;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        Objects.requireNonNull(songPlayer2);
        songPlayer2.player.setRecordingState(true);
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.Companion.getInstance(videoRecorderActivity);
        Objects.requireNonNull(sharedPrefsHelper);
        Integer latency = (Integer) sharedPrefsHelper.get("CalibratedLatency");
        // -1 is passed when no calibrated latency has been saved.
        int intValue = latency != null ? latency.intValue() : -1;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer3 = SongPlayer.instance;
        Objects.requireNonNull(songPlayer3);
        // The current position is truncated to int to start the stream, while the seek below uses
        // the value unconverted.
        songPlayer3.player.openRecordingStream((int) videoRecorderActivity.currentPosition, videoRecorderActivity.hasExternalAudioDevice(videoRecorderActivity), videoRecorderActivity.deviceId, videoRecorderActivity.deviceType, intValue, true);
        // A non-daemon timer runs VideoRecorderMicPollTask immediately and then every 100 ms; the
        // timer is not kept in any field.
        new Timer("UpdateMicStatus", false).scheduleAtFixedRate(new VideoRecorderMicPollTask(videoRecorderActivity), 0L, 100L);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer4 = SongPlayer.instance;
        Objects.requireNonNull(songPlayer4);
        // Playback is moved to the same position the recording stream started at before play, so
        // the song and the recording begin together.
        songPlayer4.player.seek(videoRecorderActivity.currentPosition);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer5 = SongPlayer.instance;
        Objects.requireNonNull(songPlayer5);
        songPlayer5.play();
    }
}
