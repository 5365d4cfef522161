/*
 * Robolectric tests of background uploads of audio takes and screen recordings, and of My Work's
 * list of local recordings. Each test first calls start, which signs a student in at Phone's
 * shared server, or at its own LocalServer when the seed is to be changed; @After stops that
 * server. The helpers take, halfway and video build local Song and ScreenRecording entries backed
 * by zero-filled files in the app's files directory. Tests hand these to the App's libraries and
 * upload methods, poll with until, and then read the outcome back from the server through get,
 * recording and recordingOrNull. file needs app, so start must run before any helper that creates
 * files.
 */
package com.lanlevia.app;

import static com.lanlevia.app.Phone.until;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.database.entity.ScreenRecording;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.MainActivity;

import app.assignment.fragment.MediaListFragment;
import app.assignment.fragment.MySoundplayFragment;
import app.databinding.CoverItemBinding;
import app.ui.adapter.ScreenRecordingAdapter;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Background upload and My Work's local screen recordings. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * Set only when a test changes the seed; only then does the test own a server it must stop.
     */
    private LocalServer own;
    private String url;
    private App app;

    @After
    public void stopServer() {
        // Most tests use the shared server from Phone and leave own null.
        if (own != null) own.stop();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void anAudioTakeIsUploadedAndBecomesARecordingOfItsSong() throws Exception {
        start(null);
        app.songLibrary.addSong(take("take-1", "song-1", false));
        app.uploadSong("take-1");
        // Progress 100 marks the end of the whole job. After that, the local take is gone from the
        // library and the server's copy has replaced it.
        assertTrue(until(() -> app.uploadProgressData.getValue() != null && app.uploadProgressData.getValue().getProgress() == 100, 15000));
        assertNull(app.songLibrary.getSong("take-1"));

        // The posted recording is found under the parent song by title; take() always uses the
        // title "My take".
        JsonObject row = recording("song-1", "My take");
        assertEquals("AUDIO", row.get("type").getAsString());
        JsonObject bundle = get("bundle-upload-facade/bundle-confs/" + row.get("id").getAsString()).getAsJsonObject();
        assertEquals("song-1", bundle.get("parentBundleId").getAsString());
        // Index 3 is the recorded vocals track because take() adds the three song tracks first.
        JsonObject recorded = bundle.getAsJsonArray("tracks").get(3).getAsJsonObject();
        assertTrue(recorded.get("recorded").getAsBoolean());
        assertEquals("Vocals", recorded.get("title").getAsString());
        Song added = app.songLibrary.getSong(row.get("id").getAsString());
        // The library entry added after upload keeps a local file for the recorded track.
        assertTrue(new File(added.getTracks().get(3).getLocalPath()).isFile());
    }

    @Test
    public void anAssignmentTakeIsAlsoSubmittedAsTheAssignmentResult() throws Exception {
        start(null);
        Song take = take("take-8", "song-1", false);
        take.setAssignmentId("asg-1");
        take.setAssignmentSubmission(true);
        app.songLibrary.addSong(take);
        app.uploadSong("take-8");
        // Removal of the local take is used as the sign that the job, including the assignment
        // submission, has finished.
        assertTrue(until(() -> app.songLibrary.getSong("take-8") == null, 15000));
        String id = recording("song-1", "My take").get("id").getAsString();
        boolean submitted = false;
        // The filter parameter is the URL-encoded empty JSON object "{}".
        for (JsonElement e : get("bundle-upload-facade/assignment-results?filter=%7B%7D").getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            // The |= collects over every result row, so one row that matches bundle, assignment
            // and submitter is enough.
            submitted |= id.equals(r.get("bundleId").getAsString()) && "asg-1".equals(r.get("assignmentId").getAsString())
                    && "ut-student-1".equals(r.get("submittedBy").getAsString());
        }
        assertTrue(submitted);
        // The downloaded copy of the new recording keeps the assignment id of the take it came
        // from.
        assertEquals("asg-1", app.songLibrary.getSong(id).getAssignmentId());
    }

    @Test
    public void aVideoRecordingIsUploadedAndListedInMyWork() throws Exception {
        start(null);
        app.screenRecordingLibrary.add(video("vid-1", null));
        app.uploadVideo("vid-1");
        assertTrue(until(() -> app.screenRecordingLibrary.get("vid-1") == null, 15000));

        JsonObject row = recording("song-1", "My video");
        assertEquals("VIDEO", row.get("type").getAsString());
        JsonObject dto = get("bundle-upload-facade/video-recordings/" + row.get("id").getAsString()).getAsJsonObject();
        // The stored video key ends with the local file name, so the server key is built from that
        // name.
        assertTrue(dto.get("videoKey").getAsString().endsWith("vid-1.mp4"));
        assertEquals("Keep it", dto.get("notes").getAsString());
        // The id leaves uploadingVideoIds once the upload completes.
        assertFalse(app.uploadingVideoIds.contains("vid-1"));
    }

    @Test
    public void pendingUploadsResumeAtTheNextStart() throws Exception {
        start(null);
        app.songLibrary.addSong(take("take-2", "song-1", false));
        app.screenRecordingLibrary.add(video("vid-2", null));
        Song draft = take("draft-2", "song-1", false);
        draft.setAssignmentId("asg-1");
        app.songLibrary.addSong(draft);
        // Running onCreate again on the same App, with entries still in both libraries, is how the
        // test makes a new start.
        app.onCreate();
        assertTrue(until(() -> app.songLibrary.getSong("take-2") == null && app.screenRecordingLibrary.get("vid-2") == null, 15000));
        assertNotNull(recording("song-1", "My take"));
        assertNotNull(recording("song-1", "My video"));
        // draft-2 has an assignment id but is not marked as a submission, unlike take-8. It is
        // neither uploaded nor queued.
        assertFalse(app.songLibrary.getSong("draft-2").isUploaded());
        assertFalse(app.uploadingSongIds.contains("draft-2"));
    }

    @Test
    public void myWorkShowsLocalScreenRecordingsWithLiveProgress() throws Exception {
        start(null);
        app.screenRecordingLibrary.add(video("vid-3", null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Phone.idle lets queued main-looper work run, such as fragment transactions after each
        // click.
        Phone.idle(500);
        app.coachMarks.setMyWork(false);
        // The second bottom-bar button opens MySoundplayFragment, and txtFour then opens its
        // MyWorkFragment child.
        main.binding.viewBottomBar.binding.secondMenuButton.performClick();
        Phone.idle(300);
        MySoundplayFragment tab = (MySoundplayFragment) main.getSupportFragmentManager().findFragmentByTag("MySoundPlayFragment");
        tab.viewBinding.txtFour.performClick();
        Phone.idle(300);
        MediaListFragment work = (MediaListFragment) tab.getChildFragmentManager().findFragmentByTag("MyWorkFragment");
        RecyclerView list = work.binding.workList;
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        // The footer is shown while a local recording waits for upload.
        assertTrue(work.binding.footerLayout.isShown());
        CoverItemBinding row = ((ScreenRecordingAdapter.ScreenRecordingHolder) list.findViewHolderForAdapterPosition(0)).binding;
        // The adapter puts the recording's title into timeText and its progress into titleText, as
        // the assertions below show.
        assertEquals("My video", row.timeText.getText().toString());

        // Progress is pushed directly for vid-3 with no upload running, which shows the row
        // follows notifications alone.
        App.notifyUploadProgress(app, "vid-3", 40, null);
        Phone.idle(100);
        assertEquals("40%", row.titleText.getText().toString());
        app.uploadVideo("vid-3");
        assertTrue(until(() -> "100%".equals(row.titleText.getText().toString()), 15000));
        // Once the recording is uploaded and removed locally, the footer hides.
        assertTrue(until(() -> !work.binding.footerLayout.isShown(), 5000));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void aFailedRecordingPostKeepsTheUploadStageForTheNextStart() throws Exception {
        start(null);
        // The parent "no-such-bundle" does not exist at the server, so the recording post fails
        // after the file and artwork uploads succeed.
        app.songLibrary.addSong(take("take-4", "no-such-bundle", true));
        app.uploadSong("take-4");
        // The take keeps stage 75, its uploaded flag and both upload keys, so a later start can
        // resume without uploading the files again. The live progress stays at 90.
        assertTrue(until(() -> app.songLibrary.getSong("take-4").getUploadProgress() == 75, 15000));
        Song kept = app.songLibrary.getSong("take-4");
        assertTrue(kept.isUploaded());
        assertTrue(kept.getUploadKey().endsWith("take-4.wav"));
        assertTrue(kept.getUploadKeyTrackImage().endsWith("art.png"));
        assertEquals(90, app.uploadProgressData.getValue().getProgress());
    }

    @Test
    public void aTakeAtHalfwayIsPostedOnlyWhenTheServerHasNoRecordingOfIt() throws Exception {
        // The seeded rec-done already holds a recorded track with key done.wav under song-1.
        start(seed -> seed.getAsJsonArray("bundleConfs").add(JsonParser.parseString("{\"id\":\"rec-done\",\"title\":\"Done take\","
                + "\"parentBundleId\":\"song-1\",\"tracks\":[{\"id\":\"t-done\",\"key\":\"done.wav\",\"recorded\":true,\"type\":\"vocals\"}]}")));
        // take-5's key done.wav matches rec-done, while take-6's lost.wav matches no recording at
        // the server.
        Song lost = halfway("take-6", "lost.wav");
        lost.setTitle("Lost take");
        app.songLibrary.addSong(halfway("take-5", "done.wav"));
        app.songLibrary.addSong(lost);
        // SongUploadChecker runs on its own thread over the halfway takes in the library.
        new Thread(new app.audio.SongUploadChecker(app)).start();
        assertTrue(until(() -> app.songLibrary.getSong("take-5") == null && app.songLibrary.getSong("take-6") == null, 15000));
        // take-5 is replaced by the server's existing rec-done without a new post. That is why no
        // "My take" recording appears, while take-6 is posted as "Lost take".
        assertEquals("Done take", app.songLibrary.getSong("rec-done").getTitle());
        assertNull(recordingOrNull("song-1", "My take"));
        assertNotNull(recording("song-1", "Lost take"));
    }

    @Test
    public void overwriteChangesTheRecordingInPlace() throws Exception {
        // The seed adds rec-old, a child of song-1 with a single piano track.
        start(seed -> seed.getAsJsonArray("bundleConfs").add(JsonParser.parseString("{\"id\":\"rec-old\",\"title\":\"Old take\","
                + "\"parentBundleId\":\"song-1\",\"tracks\":[{\"id\":\"t-1\",\"key\":\"song-1-piano.wav\",\"type\":\"piano\"}]}")));
        Song take = take("take-9", "rec-old", false);
        // With saveAsNew false, the take overwrites its parent rec-old instead of being posted as
        // a new child recording.
        take.setSaveAsNew(false);
        app.songLibrary.addSong(take);
        app.uploadSong("take-9");
        assertTrue(until(() -> app.songLibrary.getSong("take-9") == null, 15000));
        JsonObject bundle = get("bundle-upload-facade/bundle-confs/rec-old").getAsJsonObject();
        assertEquals("My take", bundle.get("title").getAsString());
        // rec-old keeps song-1 as its parent, although the take's parent was rec-old itself.
        assertEquals("song-1", bundle.get("parentBundleId").getAsString());
        assertTrue(bundle.getAsJsonArray("tracks").get(3).getAsJsonObject().get("recorded").getAsBoolean());
        assertNull(recordingOrNull("song-1", "My take"));
        assertEquals("My take", app.songLibrary.getSong("rec-old").getTitle());
    }

    @Test
    public void aVideoWhoseFileIsUploadedResumesAtTheSubmitStep() throws Exception {
        start(null);
        // A non-null upload key marks the file as already uploaded, so the job goes straight to
        // submitting.
        app.screenRecordingLibrary.add(video("vid-7", "uploaded-before.mp4"));
        app.uploadVideo("vid-7");
        assertTrue(until(() -> app.screenRecordingLibrary.get("vid-7") == null, 15000));
        JsonObject row = recording("song-1", "My video");
        // The key ends with uploaded-before.mp4, not vid-7.mp4, which shows the file was not
        // uploaded again.
        assertTrue(get("bundle-upload-facade/video-recordings/" + row.get("id").getAsString()).getAsJsonObject().get("videoKey").getAsString()
                .endsWith("/files/uploaded-before.mp4"));
    }

    // ------------------------------------------------------------------ helpers

    /** A signed-in student against a fresh server (the seed changed if asked). */
    private void start(java.util.function.Consumer<JsonObject> change) throws Exception {
        url = Phone.server();
        if (change != null) {
            // Phone.seed applies the change to a seed, and a fresh temporary directory holds this
            // server's data.
            own = new LocalServer(Phone.seed(change), Files.createTempDirectory("upload-server").toFile());
            url = own.start(0);
        }
        Phone.signIn(url, "student@school.example", "student123");
        // app is set only here, so take, halfway, video and file work only after start.
        app = ApplicationProvider.getApplicationContext();
    }

    /** A saved audio take over parent, as the save screen leaves it: the song's tracks plus the recorded one. */
    private Song take(String id, String parent, boolean withArtwork) throws Exception {
        Song song = new Song();
        song.setId(id);
        song.setTitle("My take");
        song.setRecordingType(true);
        song.setDownloaded(true);
        song.setParentBundleId(parent);
        java.util.List<SongTrackData> tracks = new java.util.ArrayList<>();
        // The three song tracks get keys song-1-<type>.wav whatever the parent is. The overwrite
        // test's seed reuses song-1-piano.wav.
        for (String t : new String[] {"piano", "bass", "drums"}) {
            SongTrackData track = new SongTrackData();
            track.setKey("song-1-" + t + ".wav");
            track.setType(t);
            tracks.add(track);
        }
        SongTrackData recorded = new SongTrackData();
        recorded.setTitle("Vocals");
        recorded.setType("vocals");
        recorded.setKey("recordingKey");
        recorded.setRecorded(true);
        recorded.setRecordedTrack(true);
        // Each take gets a 20000-byte zero-filled file named after its id, so tests can check key
        // suffixes such as take-4.wav.
        recorded.setLocalPath(file(id + ".wav", 20000).getAbsolutePath());
        tracks.add(recorded);
        song.setTracks(tracks);
        // Artwork is added only on request; the failed-post test uses it to check the image key is
        // kept.
        if (withArtwork) song.setTrackImagePath(file("art.png", 300).getAbsolutePath());
        return song;
    }

    /** A take whose file stage ended (50 %, its key kept) before the app stopped. */
    private Song halfway(String id, String uploadKey) throws Exception {
        // Halfway takes always hang under song-1, which the checker test's seed and lookups
        // expect.
        Song song = take(id, "song-1", false);
        song.setUploaded(true);
        // Stage 50 with uploaded true and a kept key describes a take whose file upload finished.
        song.setUploadProgress(50);
        song.setUploadKey(uploadKey);
        return song;
    }

    private ScreenRecording video(String id, String uploadKey) throws Exception {
        ScreenRecording recording = new ScreenRecording();
        recording.setId(id);
        recording.setTitle("My video");
        recording.setNotes("Keep it");
        recording.setBundleId("song-1");
        recording.setUrlPath(file(id + ".mp4", 30000).getAbsolutePath());
        // A null key means the video file still has to be uploaded.
        recording.setUploadKey(uploadKey);
        return recording;
    }

    private File file(String name, int size) throws Exception {
        File f = new File(app.getFilesDir(), name);
        // Files.write replaces an existing file, so helpers can reuse names such as art.png across
        // calls.
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    private JsonElement get(String path) throws Exception {
        // Requests carry the signed-in access token from the App.
        return JsonParser.parseString(Phone.http(url + path, app.accessToken, null));
    }

    private JsonObject recordingOrNull(String bundleId, String title) throws Exception {
        // The first recording whose title matches is returned, so among same-titled recordings
        // only the first is found.
        for (JsonElement e : get("bundle-upload-facade/bundle-confs/" + bundleId + "/recordings?filter=%7B%7D").getAsJsonArray()) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject recording(String bundleId, String title) throws Exception {
        JsonObject row = recordingOrNull(bundleId, title);
        // The title is the assertion message, naming the recording that was not found.
        assertNotNull(title, row);
        return row;
    }
}
