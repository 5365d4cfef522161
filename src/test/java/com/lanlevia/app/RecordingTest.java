/*
 * Drives the audio recorder, the video recorder and their save screens end to end under
 * Robolectric, against the test server that StartTest.signIn and Phone provide. Most tests begin
 * with loaded(), which signs in, downloads song-1 through its detail screen and leaves it paused
 * in the static SongPlayer. The recorder is then opened with the extras the player sends and its
 * three-second countdown is run out. started() then steps real time and looper time together until
 * the next screen's Intent appears. That Intent is passed to Robolectric.buildActivity to open the
 * following screen, so each test walks the chain a user would. The player and the App database
 * outlive every test, so clearSong() waits for loader threads and empties the player afterwards.
 */
package com.lanlevia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.AssignmentSubmitSuccessActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.NotesActivity;
import com.lanlevia.app.view.activity.PlayerActivity;
import com.lanlevia.app.view.activity.RecorderActivity;
import com.lanlevia.app.view.activity.RecorderSaveActivity;
import com.lanlevia.app.view.activity.RecorderSaveSuccessActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.activity.VideoRecorderActivity;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;
import com.lanlevia.app.model.database.entity.ScreenRecording;

import app.audio.mixer.SongPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording: the audio and video recorders and their save screens (the upload itself is UploadTest's). */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    /**
     * The player outlives the test (static): the threads that the screens started to load or clear the song end
     * first, then its posted values are delivered before the looper is reset (a value posted after that never is).
     */
    @After
    public void clearSong() throws InterruptedException {
        // Waits up to 10 seconds for every non-daemon thread with a default "Thread-N" name to
        // end; clearing the song while such a thread still loads it would race with that thread.
        assertTrue(Phone.untilNoThread(t -> !t.isDaemon() && t.getName().matches("Thread-\\d+"), 10000));
        // Runs only after those threads are gone, so no loader can put the song back after this
        // clear.
        PlayingSong.Companion.instance().clearSong();
        // Delivers whatever the clear and the finished threads posted to the main looper before
        // Robolectric resets it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ audio recording

    @Test
    public void audioTakeCountsDownRecordsWithTheSongAndOpensTheSaveScreenWhenTheSongEnds() throws Exception {
        // The take starts 5000 ms into song-1. That song is 8000 ms long, as the save intent later
        // shows, so about three seconds of song remain after the countdown.
        RecorderActivity recorder = recorder(5000);
        // The countdown shows "3" right away; 2000 ms of looper time brings it to "1", and 1100
        // more ms end it and start the recording and the song.
        assertEquals("3", recorder.binding.subtitleText.getText().toString());
        Phone.idle(2000);
        assertEquals("1", recorder.binding.subtitleText.getText().toString());
        assertFalse(recorder.isRecording);
        Phone.idle(1100);
        assertTrue(recorder.isRecording);
        assertTrue(SongPlayer.getInstance().isPlaying);
        assertEquals(View.VISIBLE, recorder.binding.imageSeven.getVisibility());
        assertEquals(View.VISIBLE, recorder.binding.loadingBar.getVisibility());
        // The engine's clock is real time, so real time must pass before its position moves; the
        // idle that follows delivers the UI updates it posted.
        Thread.sleep(1000);
        Phone.idle(200);
        // Position 5000 plus about one to two seconds played gives 00:06 or 00:07 in the duration
        // text, while the elapsed take time in the title reads 00:01 or 00:02.
        assertTrue(recorder.binding.durationText.getText().toString().matches("00:0[67]"));
        assertTrue(recorder.binding.titleText.getText().toString().matches("00:0[12]"));
        // About 6000 of 8000 ms played is 75 percent, hence the lower bound on the second progress
        // bar.
        assertTrue(recorder.binding.loadingBar2.getProgress() >= 75);

        // Nothing is clicked: reaching the song's end alone must stop the take and open the save
        // screen within 6 seconds.
        Intent save = started(recorder, 6000);
        assertEquals(RecorderSaveActivity.class.getName(), save.getComponent().getClassName());
        assertTrue(recorder.isFinishing());
        assertFalse(SongPlayer.getInstance().isPlaying);
        assertEquals(recorder.recordFileName, save.getStringExtra("KEY_RECORDER_FILE_NAME"));
        // The save intent carries the song length (8000) and the position where the take began
        // (5000), not where it ended.
        assertEquals(8000, save.getLongExtra("KEY_RECORDER_TRACK_DURATION", 0));
        assertEquals(5000, save.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0));
        assertEquals(15, save.getIntExtra("deviceType", 0));
        // A take that ended with the song reports false here; the default of true makes a missing
        // extra fail the check.
        assertFalse(save.getBooleanExtra("isFinishedBy1Min", true));
    }

    /**
     * Three ways to end a take, each checked by the save screen opening: a transient focus loss
     * while a call rings, a newly plugged output device, and the stop button.
     */
    @Test
    public void stopACallAndANewOutputDeviceEachEndTheTake() throws Exception {
        loaded("song-1");
        RecorderActivity called = recording(recorderFor(0));
        AudioManager audio = (AudioManager) called.getSystemService(Context.AUDIO_SERVICE);
        // Setting the mode to ringtone before the focus loss is what makes the loss look like a
        // call to the recorder.
        audio.setMode(AudioManager.MODE_RINGTONE);
        // Calls the focus listener the recorder registered with the last audio focus request
        // directly, as the system would on a transient loss.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(RecorderSaveActivity.class.getName(), started(called, 2000).getComponent().getClassName());
        // Resets the mode so the recorders opened later in this test do not see a call in
        // progress.
        audio.setMode(AudioManager.MODE_NORMAL);

        // A recorder left by back hears no more device changes once it is closed.
        org.robolectric.android.controller.ActivityController<RecorderActivity> closed =
                Robolectric.buildActivity(RecorderActivity.class, recorderIntent(0)).setup();
        // Lets the closed recorder finish its setup, then backs out of it and tears it down fully
        // before any device change happens.
        Phone.idle(500);
        closed.get().onBackPressed();
        Phone.idle(1000);
        closed.pause().stop().destroy();
        // Keeps the object the torn-down recorder holds for its output devices, so it can be
        // compared by identity after the headphones appear.
        Object heard = closed.get().getPreviousOutputDevices();
        RecorderActivity plugged = recording(recorderFor(0));
        // Adding wired headphones as a new output device is enough to end the live take.
        shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build(), true);
        assertEquals(RecorderSaveActivity.class.getName(), started(plugged, 2000).getComponent().getClassName());
        // The same object means the destroyed recorder did not react to the device it should no
        // longer be listening for.
        assertSame(heard, closed.get().getPreviousOutputDevices());

        RecorderActivity stopped = recording(recorderFor(0));
        stopped.binding.imageSeven.performClick();
        assertEquals(RecorderSaveActivity.class.getName(), started(stopped, 2000).getComponent().getClassName());
    }

    /**
     * Sixty-one seconds of looper time is just past one minute, which separates the role that gets
     * the limit from the default one.
     */
    @Test
    public void onlyAMaybeLaterUsersTakeEndsAtTheOneMinuteLimit() throws Exception {
        loaded("song-1");
        RecorderActivity student = recording(recorderFor(0));
        // For the default signed-in user the take keeps running past a minute and no screen is
        // started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(student.isRecording);
        assertNull(shadowOf(student).getNextStartedActivity());
        student.binding.imageSeven.performClick();
        // Ends the first take by hand and consumes its save Intent so that Intent cannot be
        // mistaken for the second take's.
        started(student, 2000);

        App app = ApplicationProvider.getApplicationContext();
        User guest = app.getCurrentUser();
        // Role "7" is the only change between the two takes; writing the user back through the DAO
        // stores the new role, not just the object in memory.
        guest.setRole("7");
        app.database.userDao().insertAll(guest);
        RecorderActivity later = recording(recorderFor(0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // This time the minute alone ends the take and opens the save screen.
        Intent save = started(later, 2000);
        assertTrue(later.isFinishedByTimeLimit);
        assertTrue(save.getBooleanExtra("isFinishedBy1Min", false));
        RecorderSaveActivity saveScreen = Robolectric.buildActivity(RecorderSaveActivity.class, save).setup().get();
        // The save screen opened from a time-limited take shows this sign-in message at once.
        assertTrue(dialogText().contentEquals(saveScreen.getString(R.string.please_signin_to_soundplay_for_creating_recording)));
    }

    // ------------------------------------------------------------------ back during recording

    @Test
    public void backPausesAndShowsTheOverlayRestartCountsDownAgainAndQuitGoesHome() throws Exception {
        // The thumbnail click acts as back during a take: the song and the recording both stop,
        // the overlay frame appears and no screen opens.
        RecorderActivity recorder = recording(recorder(0));
        recorder.binding.thumbnailImage.performClick();
        Phone.idle(300);
        assertFalse(SongPlayer.getInstance().isPlaying);
        assertFalse(recorder.isRecording);
        assertEquals(View.VISIBLE, recorder.binding.frameOne.getVisibility());
        assertNull(shadowOf(recorder).getNextStartedActivity());

        // Restart hides the overlay and starts the three-second countdown again from "3"; 3100 ms
        // later the take and the song run again.
        recorder.binding.linearThree.performClick();
        Phone.idle(100);
        assertEquals(View.GONE, recorder.binding.frameOne.getVisibility());
        assertEquals("3", recorder.binding.subtitleText.getText().toString());
        Phone.idle(3100);
        assertTrue(recorder.isRecording);
        assertTrue(SongPlayer.getInstance().isPlaying);

        // Pauses a second time, then picks the quit option, which goes to the main screen,
        // finishes the recorder and drops the player's loaded song.
        recorder.binding.thumbnailImage.performClick();
        Phone.idle(300);
        recorder.binding.linearOne.performClick();
        Intent home = started(recorder, 2000);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(recorder.isFinishing());
        assertNull(SongPlayer.getInstance().soundPlay);
    }

    // ------------------------------------------------------------------ save an audio take

    @Test
    public void savingATakeWritesTheWavAddsTheSongStartsTheUploadAndOpensTheSuccessScreen() throws Exception {
        // Walks the whole save: play back the take, add notes, add a cover image, name the take
        // and save, then checks the file, the database row, the upload list and the token.
        App app = ApplicationProvider.getApplicationContext();
        RecorderSaveActivity save = saveScreen();
        Phone.idle(300);
        assertFalse(save.isFinishing());
        // Keeps the access token from before the save; the last check expects it to have changed.
        String token = app.accessToken;
        save.binding.playController.performClick();
        assertTrue(SongPlayer.getInstance().isPlaying);
        // Real time for the engine's clock, then looper time for the seek bar updates it posts.
        Thread.sleep(300);
        Phone.idle(200);
        assertTrue(save.binding.seekProgress.getProgress() > 0);

        save.binding.icNotes.performClick();
        Intent notesIntent = shadowOf(save).getNextStartedActivity();
        // Runs the notes screen for real and hands its result code and Intent back to the save
        // screen, as the framework would on return.
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, notesIntent).setup().get();
        notes.binding.searchEditText.setText("Second verse louder");
        notes.binding.actionText.performClick();
        shadowOf(save).receiveResult(notesIntent, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());

        save.binding.btnPickImage.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent pickIntent = shadowOf(save).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickIntent).setup().get();
        // The picker starts a camera request; answering it with a 40 by 30 bitmap in the "data"
        // extra completes the pick without a camera.
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // Forwards the picker's result to the save screen, which then shows the icon for removing
        // the image.
        shadowOf(save).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Consumes whatever the picker started next so it does not linger in the shadow's queue.
        shadowOf(picker).getNextStartedActivity();
        assertEquals(View.VISIBLE, save.binding.removeTrackIcon.getVisibility());

        save.binding.editProjectName.setText("My take");
        save.binding.editTrackName.setText("Voice");
        save.binding.editTrackType.setText("Vocal");
        save.binding.btnSave.performClick();
        // Saving writes files and database rows off the main thread, so up to 5 seconds are
        // allowed for the success screen.
        Intent done = started(save, 5000);
        assertEquals(RecorderSaveSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("My take", done.getStringExtra("KEY_RECORDER_SAVE_PROJECT_NAME"));
        assertFalse(SongPlayer.getInstance().isPlaying);

        File wav = new File(app.getFilesDir(), "RecordingMedia/audio.wav");
        try (InputStream in = new FileInputStream(wav)) {
            // A WAV file begins with the ASCII bytes "RIFF", so this checks a real WAV was written
            // at RecordingMedia/audio.wav.
            assertEquals("RIFF", new String(in.readNBytes(4), "US-ASCII"));
        }
        Song take = null;
        // Finds the saved take by its project name; the take is a new song whose parent bundle is
        // song-1.
        for (Song s : app.database.songDao().getSongsList()) if ("My take".equals(s.getTitle())) take = s;
        assertNotNull(take);
        assertEquals("song-1", take.getParentBundleId());
        assertEquals("Second verse louder", take.getNotes());
        assertTrue(new File(take.getTrackImagePath()).exists());
        // The recorded track is expected as the last of the take's tracks.
        SongTrackData track = take.getTracks().get(take.getTracks().size() - 1);
        assertTrue(track.getRecordedTrack());
        assertEquals("Voice", track.getTitle());
        assertEquals("Vocal", track.getType());
        // A PCM WAV header alone is 44 bytes, so a longer file holds recorded samples.
        assertTrue(new File(track.getLocalPath()).length() > 44);
        // The take's id joins the app's upload list, and the token check after it shows the upload
        // path ran.
        assertTrue(app.uploadingSongIds.contains(take.getId()));
        assertNotEquals(token, app.accessToken);
    }

    @Test
    public void saveNamesTheMissingFieldOrTheClashAndReRecordAsksFirst() throws Exception {
        // saveScreen() starts the take at 6000 ms, so the take covers the song's last two seconds.
        RecorderSaveActivity save = saveScreen();
        Song song = SongPlayer.getInstance().soundPlay.song();
        // Each row is project name, track name, track type and the expected dialog text. Rows four
        // and five reuse the first existing track's title or type, which must be refused as a
        // clash.
        String[][] cases = {
                {"", "Voice", "Vocal", save.getString(R.string.error_empty_project_name)},
                {"My take", "", "Vocal", save.getString(R.string.error_empty_track_name)},
                {"My take", "Voice", "", save.getString(R.string.error_empty_track_type)},
                {"My take", song.getTracks().get(0).getTitle(), "Vocal", save.getString(R.string.error_track)},
                {"My take", "Voice", song.getTracks().get(0).getType(), save.getString(R.string.error_track_type)},
        };
        for (String[] c : cases) {
            save.binding.editProjectName.setText(c[0]);
            save.binding.editTrackName.setText(c[1]);
            save.binding.editTrackType.setText(c[2]);
            save.binding.btnSave.performClick();
            Phone.idle(100);
            assertEquals(c[3], dialogText());
            // Dismissing each dialog lets dialogText() read the next case's dialog and not this
            // one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // None of the five invalid saves opened another screen.
        assertNull(shadowOf(save).getNextStartedActivity());

        save.binding.llTrackType.performClick();
        Phone.idle(100);
        assertTrue(dialogText().startsWith("Are you sure you want to re-record"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent again = started(save, 1000);
        assertEquals(RecorderActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(6000, again.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0));
    }

    @Test
    public void anAssignmentTakeAsksDraftOrSubmitAndSubmitOpensTheAssignmentSuccess() throws Exception {
        RecorderSaveActivity save = saveScreen();
        // With these two player fields set, saving does not finish at once but shows a dialog
        // offering draft or submit.
        SongPlayer.getInstance().pendingTitle = "asg-1";
        SongPlayer.getInstance().loadedTitle = "song-1";
        save.binding.editProjectName.setText("Homework");
        save.binding.editTrackName.setText("Voice");
        save.binding.editTrackType.setText("Vocal");
        save.binding.btnSave.performClick();
        Phone.idle(100);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull(choice.findViewById(R.id.txtSaveAsDraft));
        // Submit opens the assignment success screen with the assignment id and the uploading flag
        // set.
        choice.findViewById(R.id.txtSubmit).performClick();
        Intent done = started(save, 5000);
        assertEquals(AssignmentSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("asg-1", done.getStringExtra("assignmentId"));
        assertTrue(done.getBooleanExtra("isForUploading", false));
    }

    @Test
    public void reRecordingOwnRecordingAsksNewOrOverwriteAndOverwriteKeepsTheBundle() throws Exception {
        RecorderSaveActivity save = saveScreen();
        App app = ApplicationProvider.getApplicationContext();
        // Giving song-1 a parent bundle makes the save treat it as the user's own recording, so a
        // choice between a new file and overwriting appears.
        app.songLibrary.getSong("song-1").setParentBundleId("song-0");
        save.binding.editProjectName.setText("Second try");
        save.binding.editTrackName.setText("Voice");
        save.binding.editTrackType.setText("Vocal");
        save.binding.btnSave.performClick();
        Phone.idle(100);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull(choice.findViewById(R.id.txtSaveAsNewFile));
        // Choosing the existing file stores the take with saveAsNew false.
        choice.findViewById(R.id.txtSaveExistingFile).performClick();
        Intent done = started(save, 5000);
        assertEquals(RecorderSaveSuccessActivity.class.getName(), done.getComponent().getClassName());
        Song take = null;
        for (Song s : app.database.songDao().getSongsList()) if ("Second try".equals(s.getTitle())) take = s;
        assertFalse(take.getSaveAsNew());
    }

    // ------------------------------------------------------------------ video recording

    @Test
    public void videoTakeShowsTheCameraAsksForScreenCaptureRecordsWithTheSongAndMergesOnStop() throws Exception {
        // The intent repeats the audio recorder's extras; the video recorder is opened with them
        // directly.
        loaded("song-1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoRecorderActivity.class);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", 0L);
        intent.putExtra("KEY_RECORDER_IS_SCORE", false);
        intent.putExtra("deviceID", 0);
        intent.putExtra("deviceType", 15);
        VideoRecorderActivity video = Robolectric.buildActivity(VideoRecorderActivity.class, intent).setup().get();
        Phone.idle(100);
        // The camera is expected ready after one short idle, before any recording is asked for.
        assertTrue(video.isCameraReady);
        assertNotNull(video.cameraProvider);

        video.binding.imgSwitchCamera.performClick();
        // The tap starts the system screen-capture consent; its component must match what
        // MediaProjectionManager itself would start.
        Intent consent = shadowOf(video).getNextStartedActivity();
        android.media.projection.MediaProjectionManager projections = (android.media.projection.MediaProjectionManager)
                video.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        assertEquals(projections.createScreenCaptureIntent().getComponent(), consent.getComponent());
        // Answering the consent with granted data gives the recorder a media projection and starts
        // the three-second countdown.
        shadowOf(video).receiveResult(consent, Activity.RESULT_OK, launcher.PhoneBoot.screenCaptureGranted());
        assertNotNull(video.mediaProjection);
        assertEquals("3", video.binding.txtHint.getText().toString());
        // 3200 ms runs out the countdown; then the virtual display exists, the media recorder is
        // recording and the song plays.
        Phone.idle(3200);
        assertTrue(video.isRecording);
        assertTrue(SongPlayer.getInstance().isPlaying);
        assertNotNull(video.virtualDisplay);
        assertEquals(org.robolectric.shadows.ShadowMediaRecorder.STATE_RECORDING, shadowOf(video.mediaRecorder).getState());
        assertEquals(View.VISIBLE, video.binding.imgTimer.getVisibility());

        video.binding.imgTimer.performClick();
        // Stopping needs real time for the engine to write the song audio into
        // SoundPlayTemp/audioMixer.tmp before the merge.
        Thread.sleep(500);
        Phone.idle(500);
        assertFalse(SongPlayer.getInstance().isPlaying);
        assertTrue(new File(video.getFilesDir(), "SoundPlayTemp/audioMixer.tmp").length() > 0);
        Intent save = started(video, 5000);
        assertTrue(video.isSaveRequested);
        assertEquals(VideoRecorderSaveActivity.class.getName(), save.getComponent().getClassName());
        // The save intent names RecordingMedia/videoMuxing.mp4, the merged file, which must be
        // larger than the camera-only video.mp4.
        File muxed = new File(save.getStringExtra("VIDEO_URL"));
        assertEquals(new File(video.getFilesDir(), "RecordingMedia/videoMuxing.mp4"), muxed);
        assertTrue(muxed.length() > new File(video.getFilesDir(), "RecordingMedia/video.mp4").length());
        assertEquals(8000, save.getLongExtra("KEY_RECORDER_TRACK_DURATION", 0));
        assertTrue(video.isFinishing());
    }

    // ------------------------------------------------------------------ save a video take

    @Test
    public void savingAVideoTakeCopiesItAddsTheRowStartsTheUploadAndOpensTheSuccessScreen() throws Exception {
        // The notes result is given directly here as a RESULT_OK Intent with a "NOTES" extra,
        // without running the notes screen.
        App app = ApplicationProvider.getApplicationContext();
        VideoRecorderSaveActivity save = videoSaveScreen();
        String token = app.accessToken;
        save.binding.badgeView.performClick();
        Intent notesIntent = shadowOf(save).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), notesIntent.getComponent().getClassName());
        shadowOf(save).receiveResult(notesIntent, Activity.RESULT_OK, new Intent().putExtra("NOTES", "Smile more"));

        save.binding.inputEditText.setText("My video");
        save.binding.actionButton.performClick();
        Intent done = started(save, 5000);
        assertEquals(RecorderSaveSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The first row of the screen-recording library is the one just saved.
        ScreenRecording row = app.screenRecordingLibrary.getList().get(0);
        assertEquals("My video", row.getTitle());
        assertEquals("Smile more", row.getNotes());
        assertEquals("song-1", row.getBundleId());
        // The take is copied under a name starting with videoMuxing_ and the copy keeps the
        // source's length.
        assertTrue(row.getUrlPath().contains("RecordingMedia/videoMuxing_"));
        assertEquals(new File(save.videoUrl).length(), new File(row.getUrlPath()).length());
        // The row's id joins the video upload list, and the token check shows the upload path ran.
        assertTrue(app.uploadingVideoIds.contains(row.getId()));
        assertNotEquals(token, app.accessToken);
    }

    @Test
    public void aVideoTakeNeedsATitleAndAMaybeLaterUserIsAskedToSignUp() throws Exception {
        // An empty title is refused first with the empty-project-name message.
        VideoRecorderSaveActivity save = videoSaveScreen();
        save.binding.actionButton.performClick();
        Phone.idle(100);
        assertEquals(save.getString(R.string.error_empty_project_name), dialogText());

        App app = ApplicationProvider.getApplicationContext();
        User guest = app.getCurrentUser();
        // With role "7" stored, a titled save asks the user to sign up and adds no row.
        guest.setRole("7");
        app.database.userDao().insertAll(guest);
        save.binding.inputEditText.setText("My video");
        save.binding.actionButton.performClick();
        Phone.idle(100);
        assertEquals(save.getString(R.string.signup_to_save_your_own_recording_on_soundplay), dialogText());
        assertTrue(app.screenRecordingLibrary.getList().isEmpty());
    }

    /** The video save screen as the video recorder opens it, over a muxed take of song-1. */
    static VideoRecorderSaveActivity videoSaveScreen() throws Exception {
        // Needs song-1 in the player, because the saved row is expected to carry song-1 as its
        // bundle.
        loaded("song-1");
        Context context = ApplicationProvider.getApplicationContext();
        File take = new File(context.getFilesDir(), "RecordingMedia/videoMuxing.mp4");
        // The RecordingMedia folder may not exist yet in a fresh files directory.
        take.getParentFile().mkdirs();
        // 4096 zero bytes are enough for the copy test to compare lengths.
        java.nio.file.Files.write(take.toPath(), new byte[4096]);
        Intent intent = new Intent(context, VideoRecorderSaveActivity.class);
        intent.putExtra("KEY_RECORDER_IS_SCORE", false);
        // Names the audio file path only; no WAV is written there for the video save screen.
        intent.putExtra("KEY_RECORDER_FILE_NAME", new File(context.getFilesDir(), "RecordingMedia/audio.wav").getPath());
        intent.putExtra("KEY_RECORDER_TRACK_DURATION", 8000L);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", 0L);
        intent.putExtra("VIDEO_URL", take.getPath());
        return Robolectric.buildActivity(VideoRecorderSaveActivity.class, intent).setup().get();
    }

    // ------------------------------------------------------------------ helpers

    /** The message (or custom dialog text) of the dialog shown last. */
    static String dialogText() {
        // Platform dialogs show their text in android.R.id.message; the app's own dialog layouts
        // use R.id.txtMsg, which is tried second.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d.findViewById(android.R.id.message);
        if (message == null) message = d.findViewById(R.id.txtMsg);
        return message.getText().toString();
    }

    /** A take recorded over the song's last two seconds; its save screen as the recorder opens it. */
    static RecorderSaveActivity saveScreen() throws Exception {
        // A take from 6000 ms of an 8000 ms song ends by itself about two seconds after the
        // countdown, within the 4 seconds allowed.
        RecorderActivity recorder = recording(recorder(6000));
        Intent save = started(recorder, 4000);
        return Robolectric.buildActivity(RecorderSaveActivity.class, save).setup().get();
    }

    /** Lets the countdown run out; the recorder is then recording. */
    static RecorderActivity recording(RecorderActivity recorder) throws Exception {
        // 3100 ms covers the three-second countdown with 100 ms to spare.
        Phone.idle(3100);
        assertTrue(recorder.isRecording);
        return recorder;
    }

    /** Lets real and looper time pass together (the engine's clock is real time); the activity the given one starts, if any. */
    static Intent started(Activity activity, long maxMs) throws InterruptedException {
        // Each round gives Phone.nextStarted a 100 ms slice and then sleeps 90 ms of real time;
        // maxMs 2000, for example, allows 20 rounds.
        for (long t = 0; t < maxMs; t += 100) {
            Intent next = Phone.nextStarted(activity, 100);
            if (next != null) return next;
            Thread.sleep(90);
        }
        // Null when nothing was started in the whole window.
        return null;
    }

    /** Song-1 loaded in the player, then the recorder opened as the player opens it. */
    static RecorderActivity recorder(long position) throws Exception {
        // Loads song-1 first, since the recorder plays whatever the player holds.
        loaded("song-1");
        return recorderFor(position);
    }

    /** The recorder with the extras the player (SoundPlayerStartObserver) sends. */
    static RecorderActivity recorderFor(long position) {
        // setup() runs create, start and resume, so the countdown is already running when this
        // returns.
        return Robolectric.buildActivity(RecorderActivity.class, recorderIntent(position)).setup().get();
    }

    /**
     * The position is put as a long and read back as one; deviceID and deviceType are fixed at 0
     * and 15 for every recorder these tests open.
     */
    static Intent recorderIntent(long position) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RecorderActivity.class);
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", position);
        intent.putExtra("KEY_RECORDER_IS_SCORE", false);
        intent.putExtra("deviceID", 0);
        intent.putExtra("deviceType", 15);
        return intent;
    }

    /** Signs in, downloads the song through its detail screen and taps Play now; the player holds the song, paused. */
    static void loaded(String id) throws Exception {
        // Each call signs in again against the shared test server, so a test may call this after
        // changing the user.
        StartTest.signIn(Phone.server());
        // Allowing cellular data up front keeps the download from stopping at the network prompt.
        com.lanlevia.app.model.utils.SharedPrefsHelper.getInstance(ApplicationProvider.getApplicationContext()).save("CELLULAR_DATA_SETTING", true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SongDetailActivity.class);
        intent.putExtra("ContentId", id);
        intent.putExtra("SongName", "");
        intent.putExtra("SongArtist", "");
        SongDetailActivity detail = Robolectric.buildActivity(SongDetailActivity.class, intent).setup().get();
        // Gives the detail screen up to 1.5 seconds to load the bundle before Download is tapped.
        Phone.nextStarted(detail, 1500);
        detail.binding.btnPrimary.performClick();
        // Polls up to 200 times 100 ms, 20 seconds in all, for the Play now button that marks the
        // finished download.
        for (int t = 0; t < 200 && detail.binding.btnPlayNow.getVisibility() != View.VISIBLE; t++) Phone.idle(100);
        detail.binding.btnPlayNow.performClick();
        Intent player = started(detail, 10000);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // Play now starts playback; pausing leaves the song loaded but silent, so a recorder's
        // countdown controls when it plays.
        SongPlayer.getInstance().pause();
    }
}
