/*
 * Drives the player screens under Robolectric against the seeded local server: each test signs in,
 * reaches a song through its detail screen with play(), then switches screen mode with mode() and
 * looks inside through fragment(). The audio engine is the static SongPlayer singleton, shared by
 * every screen a test opens, so signIn clears it and unload clears the playing song. Waits go
 * through Phone.idle and Phone.until, which let real time and main-looper time pass together. This
 * matters because downloads and calibration answer on other threads, while the UI updates are
 * posted to the looper.
 */
package com.lanlevia.app;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.PlayerActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.activity.SoundPlayerActivity;
import com.lanlevia.app.view.service.PlayerService;

import app.audio.mixer.SongPlayer;
import app.menu.actions.TimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static com.lanlevia.app.Phone.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Player and audio: the player screens in each mode, the sound menu, seek and loop, the service, audio settings. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The application from ApplicationProvider, taken after Phone.server() so it is the instance
     * whose data was just reset to the seed.
     */
    private App app;

    @Before
    public void signIn() throws Exception {
        // Phone.server() starts the server once and resets its data for each new App;
        // StartTest.signIn then signs in against that URL before anything else in the setup runs.
        StartTest.signIn(Phone.server());
        app = ApplicationProvider.getApplicationContext();
        // Passes false to coachMarks.update before any screen is built, so the screens in these
        // tests open after this change.
        app.coachMarks.update(false);
        // Drops the engine left by an earlier test, so the first SongPlayer.getInstance() in this
        // test builds a fresh one.
        SongPlayer.instance = null;
        // Saves the cellular data setting as true before play() starts any download.
        SharedPrefsHelper.getInstance(app).save("CELLULAR_DATA_SETTING", true);
    }

    @After
    public void unload() {
        // Clears the shared PlayingSong, so the next test does not start with a song already
        // loaded.
        PlayingSong.Companion.instance().clearSong();
        // Runs the work that clearing posted to the main looper now, before Robolectric tears the
        // test down.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playerShowsTheSongAndItsTimesMoveWhilePlaying() throws Exception {
        PlayerActivity player = play("song-1");
        assertEquals("Morning Scales", player.binding.albumText.getText().toString());
        assertEquals("Lan Ensemble", player.binding.elapsedText.getText().toString());
        // Kept so the check below can show that this label has changed after playback moved.
        String remaining = player.binding.durationText.getText().toString();
        // Waits up to 4 s of real and looper time for artistText to read "00:02", which shows the
        // time labels are driven by playback.
        assertTrue(until(() -> player.binding.artistText.getText().toString().equals("00:02"), 4000));
        assertNotEquals(remaining, player.binding.durationText.getText().toString());
        assertTrue(player.binding.progressBar.getProgress() > 0);
    }

    @Test
    public void serviceNotificationFollowsThePlayStateAndStopsWhenRecordingStarts() throws Exception {
        PlayerActivity player = play("song-1");
        // Gives the player 2.1 s, so the start of PlayerService has been requested by the time the
        // queue is read.
        Phone.idle(2100);
        Intent start = shadowOf(app).getNextStartedService();
        while (!start.getComponent().getClassName().equals(PlayerService.class.getName())) start = shadowOf(app).getNextStartedService();
        // Robolectric does not run started services by itself, so the test builds PlayerService
        // from the intent it found and delivers one start command.
        PlayerService service = Robolectric.buildService(PlayerService.class, start).create().startCommand(0, 1).get();
        Phone.idle(200);
        assertEquals("PLAYING", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
        // The pause is shown by the notification text that follows: after this click it moves from
        // PLAYING to PAUSED.
        player.binding.nextImage.performClick();
        Phone.idle(200);
        assertEquals("PAUSED", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
        // LiveData.setValue notifies observers at once on the main thread, so the service stops
        // its foreground state, removes notification 101 and stops itself with no idle in between.
        PlayerService.playingState.setValue(true);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(null, notification101());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void karaokeLyricsFollowThePosition() throws Exception {
        SoundPlayerActivity sound = mode(play("song-1"), "Karaoke");
        app.assignment.fragment.KaraokeFragment karaoke = (app.assignment.fragment.KaraokeFragment) fragment(sound, "Karaoke");
        // Lets the lyrics view take its line for the start position before the line number is
        // read.
        Phone.idle(300);
        int first = karaoke.binding.chordsView.currentLine;
        // 4500 ms lies past the 4000 ms start of section 1 (see the section test), so the expected
        // line is exactly one further on.
        sound.seekTo(4500);
        Phone.idle(300);
        assertEquals(first + 1, karaoke.binding.chordsView.currentLine);
    }

    @Test
    public void sectionTapSeeksTheEngineToTheSectionStart() throws Exception {
        SoundPlayerActivity sound = mode(play("song-1"), "Karaoke");
        // Pausing keeps the position where the tap puts it, so the exact checks below do not race
        // playback.
        SongPlayer.getInstance().pause();
        // Section 1 starts at 4000 ms, so the engine lands on 4000 and the footer shows 00:04.
        sound.binding.seekView.sectionSelected.setValue(1);
        Phone.idle(300);
        assertEquals(4000, SongPlayer.getInstance().getCurrentPosition());
        assertEquals("00:04", sound.binding.footerText.getText().toString());
    }

    @Test
    public void loopedSectionWrapsToItsStartAtItsEnd() throws Exception {
        SoundPlayerActivity sound = mode(play("song-1"), "Tracks");
        SongPlayer player = SongPlayer.getInstance();
        player.pause();
        // 500 ms lies inside the first section (0 to 4000 ms), which is the one the loop button is
        // expected to loop.
        player.seek(500);
        Phone.idle(200);
        ((com.lanlevia.app.view.custom.MenuButton) sound.binding.soundMenu.getSoundMenu().getLoopButton()).getBinding().clRoot.performClick();
        Phone.idle(200);
        assertTrue(player.looping);
        assertEquals(0, player.loopStart);
        assertEquals(4000, player.loopEnd);
        // 3950 ms lies 50 ms before the loop end; within the 300 ms idle the engine is expected to
        // wrap back to the loop start, 0.
        player.seek(3950);
        Phone.idle(300);
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void mixerVolumeAndSoloReachTheEngineAndAreSavedToTheSong() throws Exception {
        SoundPlayerActivity sound = mode(play("song-1"), "Mixer");
        app.assignment.fragment.TrackViewsFragment mixer = (app.assignment.fragment.TrackViewsFragment) fragment(sound, "Mixer");
        // One mixer row per track of song-1, and there are three tracks.
        assertEquals(3, mixer.trackViews.size());
        // Volume 40 on row 1 must reach engine channel 1 and also be written into the library's
        // track 1 as its initial volume.
        mixer.trackViews.get(1).getVolumeLive().setValue(40);
        Phone.idle(500);
        assertEquals(40, SongPlayer.getInstance().getChannel(1).effectiveVolume());
        assertEquals(40, app.songLibrary.getSong("song-1").getTracks().get(1).getInitialVolume());
        // Selecting row 0 silences channel 0.
        mixer.trackViews.get(0).getTrackSelected().setValue(true);
        Phone.idle(300);
        assertTrue(SongPlayer.getInstance().getChannel(0).silenced);
        // With row 0 still selected, arming row 2 leaves channel 2 the only audible one: channels
        // 0 and 1 are silenced.
        mixer.trackViews.get(2).getArmedLive().setValue(true);
        Phone.idle(300);
        assertTrue(SongPlayer.getInstance().getChannel(0).silenced);
        assertTrue(SongPlayer.getInstance().getChannel(1).silenced);
        assertFalse(SongPlayer.getInstance().getChannel(2).silenced);
    }

    @Test
    public void soundMenuTurnsAllTracksOffAndQuietAndResetRestoresThem() throws Exception {
        SoundPlayerActivity sound = mode(play("song-1"), "Tracks");
        com.lanlevia.app.view.custom.SoundMenu menu = sound.binding.soundMenu.getSoundMenu();
        ((com.lanlevia.app.view.custom.MenuButton) menu.getAllOnButton()).getBinding().clRoot.performClick();
        Phone.idle(200);
        // After one All On click every channel's effective volume is 0.
        for (app.audio.mixer.MixerChannel c : SongPlayer.getInstance().channels) assertEquals(0, c.effectiveVolume());
        ((com.lanlevia.app.view.custom.MenuButton) menu.getAllOnButton()).getBinding().clRoot.performClick();
        ((com.lanlevia.app.view.custom.MenuButton) menu.getAllLoudButton()).getBinding().clRoot.performClick();
        Phone.idle(200);
        // A second All On click together with All Loud still leaves every channel at 0.
        for (app.audio.mixer.MixerChannel c : SongPlayer.getInstance().channels) assertEquals(0, c.effectiveVolume());
        menu.getMenuButtonBinding().menu4.getBinding().clRoot.performClick();
        Phone.idle(200);
        // menu4 sets every channel to 85.
        for (app.audio.mixer.MixerChannel c : SongPlayer.getInstance().channels) assertEquals(85, c.effectiveVolume());
    }

    @Test
    public void recordButtonLeadsThroughCalibrationAndInstrumentToTheRecorder() throws Exception {
        // The recording path needs the microphone permission; without it the dialogs below would
        // not be reached.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // A saved latency of 120 ms is what makes the calibration dialog's message contain
        // "120ms".
        SharedPrefsHelper.getInstance(app).save("CalibratedLatency", 120);
        SoundPlayerActivity sound = mode(play("song-1"), "Karaoke");
        sound.binding.frameFive.performClick();
        Phone.idle(200);
        sound.binding.actionButton.performClick();
        Phone.idle(200);
        android.app.Dialog calibration = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) calibration.findViewById(R.id.txtMsg)).getText().toString().contains("120ms"));
        calibration.findViewById(R.id.buttonContinueRecording).performClick();
        // Each of these clicks opens the next dialog, so each is looked up as the latest dialog in
        // turn.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llRecordAudio).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llChooseInstrumentToRecord).performClick();
        Phone.idle(300);
        // Gives the list an 800 by 800 size and lays it out, so its child views exist and
        // getChildAt(1) returns an item row that can be clicked.
        sound.binding.soundList.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sound.binding.soundList.layout(0, 0, 800, 800);
        sound.binding.soundList.getChildAt(1).performClick();
        Phone.idle(200);
        assertEquals(View.VISIBLE, sound.binding.frameOne.getVisibility());
        sound.binding.closeIcon.performClick();
        Intent recorder = Phone.nextStarted(sound, 500);
        assertEquals(com.lanlevia.app.view.activity.RecorderActivity.class.getName(), recorder.getComponent().getClassName());
        // The song sits at its start, so the recorder gets position 0, and choosing from the sound
        // list marks this as a score recording.
        assertEquals(0L, recorder.getLongExtra("KEY_RECORDER_CURRENT_POSITION", -1));
        assertTrue(recorder.getBooleanExtra("KEY_RECORDER_IS_SCORE", false));
    }

    @Test
    public void reviewKaraokeSubmitOpensTheRemarkAndPassesTheSubmittedReviewUp() throws Exception {
        PlayerActivity player = play("song-1");
        // Set before mode() builds the karaoke screen, so that screen shows its submit button.
        SongPlayer.getInstance().pendingFlag = true;
        SoundPlayerActivity sound = mode(player, "Karaoke");
        View submit = sound.findViewById(R.id.btnSubmit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        Phone.idle(200);
        org.robolectric.shadows.ShadowActivity.IntentForResult remark = shadowOf(sound).getNextStartedActivityForResult();
        assertEquals(com.lanlevia.app.view.activity.RemarkSubmitActivity.class.getName(), remark.intent.getComponent().getClassName());
        // 201 is the request code that the karaoke screen uses to start the remark screen.
        assertEquals(201, remark.requestCode);
        // Hands back a result with isReviewSubmit true; the screen finishes and passes 201 up as
        // its own result code.
        shadowOf(sound).receiveResult(remark.intent, 201, new Intent().putExtra("isReviewSubmit", true));
        assertTrue(sound.isFinishing());
        assertEquals(201, shadowOf(sound).getResultCode());
    }

    @Test
    public void tracksModeShowsARowPerTrackAndScoreModeShowsTheLocalScoreAtTheSongsPosition() throws Exception {
        PlayerActivity player = play("song-1");
        SoundPlayerActivity tracks = mode(player, "Tracks");
        // One track row per track, three for song-1.
        assertEquals(3, ((app.assignment.fragment.TrackFragment) fragment(tracks, "Tracks")).trackItems.size());
        SoundPlayerActivity score = mode(player, "Score");
        app.assignment.fragment.SoundVideoFragment sheet = (app.assignment.fragment.SoundVideoFragment) fragment(score, "Score");
        // In score mode the sheet video plays the score file that the download saved locally.
        String local = SongPlayer.getInstance().soundPlay.song().getScore().getLocalPath();
        assertEquals(local, sheet.binding3.videoView.player.getCurrentMediaItem().playbackProperties.uri.toString());
        SongPlayer.getInstance().pause();
        SongPlayer.getInstance().seek(3000);
        Phone.idle(300);
        // With the engine paused, a seek to 3000 ms moves the video player to the same 3000 ms.
        assertEquals(3000, sheet.binding3.videoView.player.getCurrentPosition());
    }

    @Test
    public void videoModeShowsTheDownloadedVideoAtTheSongsPosition() throws Exception {
        SoundPlayerActivity sound = mode(play("song-2"), "Video");
        app.assignment.fragment.SoundVideoFragment video = (app.assignment.fragment.SoundVideoFragment) fragment(sound, "Video");
        java.io.File local = new java.io.File(SongPlayer.getInstance().soundPlay.song().getVideo().getLocalPath());
        // The downloaded file has the byte size of song-2's video in the seed, which shows the
        // download wrote the whole file.
        assertEquals(264, local.length());
        assertEquals(local.getPath(), video.binding3.videoView.player.getCurrentMediaItem().playbackProperties.uri.toString());
        SongPlayer.getInstance().pause();
        SongPlayer.getInstance().seek(3000);
        Phone.idle(300);
        assertEquals(3000, video.binding3.videoView.player.getCurrentPosition());
    }

    @Test
    public void videoWithoutMediaStaysOnThePlayerAndStoryOpensTheSongsStory() throws Exception {
        PlayerActivity player = play("song-1");
        // song-1 has no video media, so the Video item starts no screen.
        player.redirect("Video");
        assertEquals(null, shadowOf(player).getNextStartedActivity());
        player.redirect("Story");
        Intent story = shadowOf(player).getNextStartedActivity();
        assertEquals(com.lanlevia.app.view.activity.BrowserActivity.class.getName(), story.getComponent().getClassName());
        // The story opens in BrowserActivity with the song's story id and type "story".
        assertEquals("story-1", story.getStringExtra("CONTENT_ID"));
        assertEquals("story", story.getStringExtra("type"));
    }

    @Test
    public void audioSettingsListDevicesAndCalibrationSavesTheMeasuredLatencyThenReturnsToThePlayer() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        android.media.AudioDeviceInfo headset = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder()
                .setType(android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        // Writes 1 into the mRole field of the headset's port by reflection, before the device is
        // added to the shadow AudioManager.
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(headset, "mPort"), "mRole", 1);
        shadowOf(audio).addInputDevice(headset, false);
        // Saving the headset's type and id before the screen opens makes it the preselected input.
        SharedPrefsHelper.getInstance(app).save("AduioInputType", android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET);
        SharedPrefsHelper.getInstance(app).save("AduioInputId", headset.getId());
        Intent intent = new Intent(app, com.lanlevia.app.view.activity.AudioSettingActivity.class).putExtra("isRedirectToRecording", true);
        com.lanlevia.app.view.activity.AudioSettingActivity settings =
                Robolectric.buildActivity(com.lanlevia.app.view.activity.AudioSettingActivity.class, intent).setup().get();
        Phone.idle(200);
        // Two inputs are listed, and the saved headset sits at position 1.
        assertEquals(2, settings.inputAdapter.getCount());
        assertEquals(1, settings.binding.spinnerType.getSelectedItemPosition());
        settings.binding.spinnerType.setSelection(0);
        Phone.idle(200);
        // Picking position 0 saves that entry's type, 0, as the input type at once.
        assertEquals((Object) 0, SharedPrefsHelper.getInstance(app).get("AduioInputType"));

        settings.binding.btnSave.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The measurement runs on its own threads, so the test waits up to 5 s for a latency to be
        // saved and then checks it is 36.
        assertTrue(until(() -> SharedPrefsHelper.getInstance(app).get("CalibratedLatency") != null, 5000));
        assertEquals((Object) 36, SharedPrefsHelper.getInstance(app).get("CalibratedLatency"));
        Phone.idle(2100);
        // Once that dialog's calibrate button is clicked, the screen, opened with
        // isRedirectToRecording, finishes with RESULT_OK.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.buttonCalibrate).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void audioSettingsManualLatencyIsSaved() throws Exception {
        com.lanlevia.app.view.activity.AudioSettingActivity settings =
                Robolectric.buildActivity(com.lanlevia.app.view.activity.AudioSettingActivity.class).setup().get();
        // Opens the manual latency input; closing it with btnCancel saves the typed value.
        settings.binding.txtDescription.performClick();
        settings.binding.edtInput.setText("85");
        settings.binding.btnCancel.performClick();
        assertEquals((Object) 85, SharedPrefsHelper.getInstance(app).get("CalibratedLatency"));
        // The subtitle shows the saved value followed by "ms".
        assertEquals("85ms", settings.binding.txtSubtitle.getText().toString());
        // 99999999999 is larger than an int can hold (2147483647), and the saved latency stays 85.
        settings.binding.edtInput.setText("99999999999");
        settings.binding.btnCancel.performClick();
        assertEquals((Object) 85, SharedPrefsHelper.getInstance(app).get("CalibratedLatency"));
    }

    @Test
    public void latencyTestCountsItsFiveMeasurementsSavesTheResultAndGoesOnToTheRecorder() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS, android.Manifest.permission.INTERNET);
        Intent intent = new Intent(app, com.lanlevia.app.view.activity.LatencyTestActivity.class)
                .putExtra("isRedirectToRecording", true).putExtra("KEY_RECORDER_CURRENT_POSITION", 2000L);
        com.lanlevia.app.view.activity.LatencyTestActivity test =
                Robolectric.buildActivity(com.lanlevia.app.view.activity.LatencyTestActivity.class, intent).setup().get();
        ((android.widget.EditText) test.findViewById(R.id.param1latency)).setText("2");
        test.findViewById(R.id.button).performClick();
        // While the test runs, the start button reads Cancel.
        assertEquals("Cancel", test.getStartButton().getText().toString());
        assertTrue(until(() -> test.getGoRecorderButton().getVisibility() == View.VISIBLE, 5000));
        // The counter shows five of five measurements done, and their result is saved as the
        // latency.
        assertEquals("5/5", test.getCountText().getText().toString());
        assertEquals((Object) 36, SharedPrefsHelper.getInstance(app).get("CalibratedLatency"));
        test.getGoRecorderButton().performClick();
        Intent recorder = shadowOf(test).getNextStartedActivity();
        assertEquals(com.lanlevia.app.view.activity.RecorderActivity.class.getName(), recorder.getComponent().getClassName());
        // The position passed in as KEY_RECORDER_CURRENT_POSITION is handed on to the recorder
        // unchanged.
        assertEquals(2000L, recorder.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0));
    }

    @Test
    public void latencyTestTakesAnEmptyFieldAndItsCancelEndsThePolling() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS, android.Manifest.permission.INTERNET);
        com.lanlevia.app.view.activity.LatencyTestActivity test =
                Robolectric.buildActivity(com.lanlevia.app.view.activity.LatencyTestActivity.class).setup().get();
        ((android.widget.EditText) test.findViewById(R.id.param1latency)).setText("");
        test.findViewById(R.id.button).performClick();
        assertEquals("Cancel", test.getStartButton().getText().toString());
        // The second click is the cancel; the check below requires that no poll message with what
        // 0 is left queued within 1 s.
        test.findViewById(R.id.button).performClick();
        assertTrue(until(() -> !test.getPollHandler().hasMessages(0), 1000));
        test.getLatencyInput().setText("40");
        // The round button saves 40 from the latency field; with the field empty it saves nothing,
        // so 40 stays.
        test.findViewById(R.id.buttonRoundLatency).performClick();
        test.getLatencyInput().setText("");
        test.findViewById(R.id.buttonRoundLatency).performClick();
        assertEquals((Object) 40, SharedPrefsHelper.getInstance(app).get("CalibratedLatency"));
    }

    @Test
    public void videoPlayerPlaysTheCmsVideoAndPausesTheSong() throws Exception {
        PlayerActivity player = play("song-1");
        Intent intent = new Intent(app, com.lanlevia.app.view.activity.VideoPlayerActivity.class).putExtra("CONTENT_ID", "video-1").putExtra("title", "Warm-up video");
        com.lanlevia.app.view.activity.VideoPlayerActivity video =
                Robolectric.buildActivity(com.lanlevia.app.view.activity.VideoPlayerActivity.class, intent).setup().get();
        // Opening the video player paused the song that play() started.
        assertFalse(SongPlayer.getInstance().isPlaying);
        // The player is attached only after the content is loaded, so the test waits up to 3 s
        // before reading its media URI.
        assertTrue(until(() -> video.binding.playerView.getPlayer() != null, 3000));
        assertEquals(Phone.url + "media/video-1.mp4", video.binding.playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void soundBrowserLoadsTheWebLink() throws Exception {
        // With KEY_IS_OPEN_WEB_LINK set, the browser loads KEY_WEB_LINK_URL and shows
        // KEY_SCREEN_NAME as its title.
        Intent intent = new Intent(app, com.lanlevia.app.view.activity.SoundBrowserActivity.class).putExtra("KEY_IS_OPEN_WEB_LINK", true)
                .putExtra("KEY_WEB_LINK_URL", Phone.url + "terms").putExtra("KEY_SCREEN_NAME", "Terms");
        com.lanlevia.app.view.activity.SoundBrowserActivity browser =
                Robolectric.buildActivity(com.lanlevia.app.view.activity.SoundBrowserActivity.class, intent).setup().get();
        assertEquals("Terms", browser.getBinding().messageText.getText().toString());
        assertEquals(Phone.url + "terms", shadowOf(browser.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void panLowersTheOppositeSideOnly() {
        java.util.Map<Integer, float[]> gains = new java.util.HashMap<>();
        // A proxy for the engine interface that records each setVolume(channel, left, right) call
        // by channel; every other call returns null.
        audio.mixer.PlayerController engine = (audio.mixer.PlayerController) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{audio.mixer.PlayerController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setVolume")) gains.put((Integer) args[0], new float[]{(Float) args[1], (Float) args[2]});
                    return null;
                });
        app.audio.mixer.MixerChannel channel = new app.audio.mixer.MixerChannel(
                new com.lanlevia.app.model.SoundTrack("Piano", "piano", null, new int[]{1}, 1000, false), engine, 2);
        channel.setVolumeSetting(80);
        // Volume 80 gives a gain of 0.8; pan 0.5 to the right lowers the left side by half, to
        // 0.4, and leaves the right at 0.8.
        channel.setPan(0.5f);
        assertEquals(0.4f, gains.get(2)[0], 0.001f);
        assertEquals(0.8f, gains.get(2)[1], 0.001f);
        // Pan -0.25 to the left leaves the left at 0.8 and lowers the right by a quarter, 0.8 ×
        // 0.75 = 0.6.
        channel.setPan(-0.25f);
        assertEquals(0.8f, gains.get(2)[0], 0.001f);
        assertEquals(0.6f, gains.get(2)[1], 0.001f);
        // After mute both sides are 0.
        channel.mute();
        assertEquals(0f, gains.get(2)[0] + gains.get(2)[1], 0f);
    }

    @Test
    public void timeLabelsArePaddedMinutesAndSeconds() {
        // 999 ms is under a second and shows 00:00. 125000 ms is 2 min 5 s. 6000000 ms is 100
        // minutes, so minutes grow past two digits and never roll into hours.
        assertEquals("00:00", TimeFormatter.formatTime(999));
        assertEquals("02:05", TimeFormatter.formatTime(125000));
        assertEquals("100:00", TimeFormatter.formatTime(6000000));
    }

    /** Downloads the song through its detail screen, taps Play Now and opens the player screen it starts. */
    private PlayerActivity play(String id) throws Exception {
        // The detail screen reads ContentId; the name and artist extras are given as empty
        // strings.
        Intent intent = new Intent(app, SongDetailActivity.class);
        intent.putExtra("ContentId", id);
        intent.putExtra("SongName", "");
        intent.putExtra("SongArtist", "");
        SongDetailActivity detail = Robolectric.buildActivity(SongDetailActivity.class, intent).setup().get();
        // Lets up to 1.5 s pass while the detail screen loads, and takes away any screen it starts
        // meanwhile, so the later nextStarted finds only the player.
        Phone.nextStarted(detail, 1500);
        // The primary button starts the download; Play Now is shown only when it has finished,
        // which may take up to 20 s.
        detail.binding.btnPrimary.performClick();
        assertTrue(until(() -> detail.binding.btnPlayNow.getVisibility() == View.VISIBLE, 20000));
        detail.binding.btnPlayNow.performClick();
        // Play Now starts PlayerActivity, which Robolectric does not build by itself, so the test
        // builds it from the started intent.
        Intent open = Phone.nextStarted(detail, 10000);
        return Robolectric.buildActivity(PlayerActivity.class, open).setup().get();
    }

    /** Taps the player's vertical menu item and opens the sound player screen it starts. */
    private static SoundPlayerActivity mode(PlayerActivity player, String item) throws Exception {
        // redirect starts the sound player screen before it returns, so the intent is read with no
        // wait.
        player.redirect(item);
        Intent open = shadowOf(player).getNextStartedActivity();
        SoundPlayerActivity sound = Robolectric.buildActivity(SoundPlayerActivity.class, open).setup().get();
        // Lets the new screen attach its fragment and follow the engine before tests look inside
        // it.
        Phone.idle(300);
        return sound;
    }

    private static Fragment fragment(SoundPlayerActivity sound, String tag) {
        // Each mode's fragment is added under the mode's name as its tag; null if that mode's
        // fragment is absent.
        return sound.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private Notification notification101() {
        // The notification the service posted under id 101, read from the shadow
        // NotificationManager; null once it has been removed.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
    }
}
