/*
 * Robolectric tests drive the My Work screens (the tab, a bundle's recordings list with its filter
 * and row menu, both searches, notes and remarks) against a LocalServer started from seed data.
 * signIn builds a fresh server from stubs/seed.json, which a test may edit first. It then logs in
 * over HTTP, stores the user row, tokens and the server URL where the app reads them, and records
 * the server, url and token in fields. Tests act on views, then check the adapters and read the
 * server back through call, whose "status body" answer lets them test codes and content.
 * stopServer shuts down whatever signIn started.
 */
package com.lanlevia.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.activity.MyWorkFilterActivity;
import com.lanlevia.app.view.activity.NotesActivity;
import com.lanlevia.app.view.activity.PlayerActivity;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;
import com.lanlevia.app.view.activity.SearchMyWorkActivity;
import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import app.assignment.fragment.MediaListFragment;
import app.assignment.fragment.MySoundplayFragment;
import app.audio.mixer.SongPlayer;
import app.databinding.UploadingSongItemBinding;
import app.ui.adapter.OriginalWorkAdapter;
import app.ui.adapter.RecordingBundlesAdapter;
import app.ui.adapter.RecordingMenuListener;
import app.ui.listener.PlayerRemarkClickListener;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlevia.app.Phone.idle;
import static com.lanlevia.app.Phone.until;
import static com.lanlevia.app.Phone.refreshListener;
import static org.robolectric.Shadows.shadowOf;

/** My Work: the tab, a bundle's recordings and their menu, search, notes, remarks. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * Set only by signIn, so it stays null in tests that never sign in.
     */
    private LocalServer server;
    /**
     * Base address from start; endpoint paths are appended to it with no separator.
     */
    private String url;
    /**
     * Access token from the login answer; call sends it as a Bearer header, but post sends no
     * header.
     */
    private String token;

    @After
    public void stopServer() {
        // The null check covers tests that build screens without a server, such as the filter,
        // recorder-notes and player tests.
        if (server != null) server.stop();
    }

    // ------------------------------------------------------------------ My Work tab

    @Test
    public void myWorkTabListsTheServerBundlesRefreshesAndOpensOne() throws Exception {
        signIn(null);
        // A local recording-type song, so the tab's song list has a known first entry, "draft-1",
        // next to the server bundles.
        Song draft = new Song();
        draft.setId("draft-1");
        draft.setTitle("Morning Scales draft");
        draft.setRecordingType(true);
        App.instance.songLibrary.addSong(draft);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        App.instance.coachMarks.setMyWork(false);
        // The second bottom-bar button shows the fragment tagged "MySoundPlayFragment", and its
        // txtFour switches that fragment to the child tagged "MyWorkFragment".
        main.binding.viewBottomBar.binding.secondMenuButton.performClick();
        idle(300);
        MySoundplayFragment tab = (MySoundplayFragment) main.getSupportFragmentManager().findFragmentByTag("MySoundPlayFragment");
        tab.viewBinding.txtFour.performClick();
        idle(300);
        MediaListFragment work = (MediaListFragment) tab.getChildFragmentManager().findFragmentByTag("MyWorkFragment");
        // bundleAdapter stays null until the first server load returns, so the test polls for up
        // to 5000 ms instead of reading it at once.
        assertTrue(until(() -> work.bundleAdapter != null, 5000));
        // The seed holds two bundles with "Morning Scales" first, and both fit in one page, so no
        // load-more row is shown.
        assertEquals("Morning Scales", work.bundleAdapter.items.get(0).getTitle());
        assertEquals(2, work.bundleAdapter.items.size());
        assertFalse(work.bundleAdapter.showLoadMore);
        assertEquals("draft-1", work.songAdapter.items.get(0).getId());

        // The old adapter is kept so the wait below can see that a refresh builds a new adapter
        // rather than changing the old one.
        Object before = work.bundleAdapter;
        // The refresh listener is taken from the SwipeRefreshLayout and called directly, standing
        // in for a pull gesture.
        refreshListener(work.binding.refreshLayout).onRefresh();
        assertTrue(until(() -> work.bundleAdapter != before && work.bundleAdapter.items.size() == 2, 5000));

        RecyclerView list = work.binding.libraryList;
        // Holders exist only after the list has laid out, hence the wait before the cast and
        // click.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(0) != null, 2000));
        ((OriginalWorkAdapter.OriginalWorkHolder) list.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWorkDetailActivity.class.getName(), next.getComponent().getClassName());
        // A bundle tap passes the bundle's id as "BundleId", here the first seed bundle "song-1".
        assertEquals("song-1", next.getStringExtra("BundleId"));
    }

    // ------------------------------------------------------------------ work detail

    @Test
    public void workDetailListsTheBundleRecordingsAndTheFilterReloadsThem() throws Exception {
        signIn(null);
        MyWorkDetailActivity detail = detail();
        // song-1 has three recordings in the seed, two of them video, which the filter step below
        // relies on.
        assertEquals(3, detail.listener.items.size());
        assertEquals("Morning Scales", detail.binding.txtHeading.getText().toString());
        assertTrue(row(detail, "rec-1").uploadText.isShown());
        assertEquals("Morning Scales take 1", row(detail, "rec-1").uploadText.getText().toString());

        detail.binding.clFilter.performClick();
        // The filter screen is started for a result, so it is read from the started-for-result
        // queue and answered with receiveResult.
        Intent filter = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MyWorkFilterActivity.class.getName(), filter.getComponent().getClassName());
        // Code 200 with "selectedMediaType" VIDEO reloads the list from the server, leaving only
        // the two video rows.
        shadowOf(detail).receiveResult(filter, 200, new Intent().putExtra("selectedMediaType", "VIDEO"));
        assertTrue(until(() -> detail.listener.items.size() == 2, 5000));
        detail.binding.clFilter.performClick();
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 200,
                new Intent().putExtra("clearFilter", true));
        assertTrue(until(() -> detail.listener.items.size() == 3, 5000));
    }

    @Test
    public void filterScreenReturns200WithTheChoiceOrClearFilter() {
        // No sign-in is needed, because this screen only builds a result intent.
        MyWorkFilterActivity filter = Robolectric.buildActivity(MyWorkFilterActivity.class).setup().get();
        filter.binding.cbVideo.setChecked(true);
        filter.binding.btnDone.performClick();
        // The result code is 200, not Activity.RESULT_OK, and the detail screen above answers with
        // the same code.
        assertEquals(200, shadowOf(filter).getResultCode());
        assertEquals("VIDEO", shadowOf(filter).getResultIntent().getStringExtra("selectedMediaType"));

        // A fresh screen with no box checked answers with clearFilter true instead of a media
        // type.
        MyWorkFilterActivity none = Robolectric.buildActivity(MyWorkFilterActivity.class).setup().get();
        none.binding.btnDone.performClick();
        assertEquals(200, shadowOf(none).getResultCode());
        assertTrue(shadowOf(none).getResultIntent().getBooleanExtra("clearFilter", false));
    }

    @Test
    public void rowTapsOpenTheSongTheVideoOrSayProcessing() throws Exception {
        signIn(null);
        MyWorkDetailActivity detail = detail();
        // An audio row opens the song detail with the recording id as "ContentId".
        row(detail, "rec-1").rootLayout.performClick();
        Intent song = shadowOf(detail).getNextStartedActivity();
        assertEquals(SongDetailActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("rec-1", song.getStringExtra("ContentId"));

        row(detail, "vrec-1").rootLayout.performClick();
        // Unlike the audio tap, the video start is read only after a short idle.
        idle(200);
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("vrec-1", video.getStringExtra("RecordedVideoId"));

        // vrec-2 gets no new screen: its tap shows a framework AlertDialog with the processing
        // message.
        row(detail, "vrec-2").rootLayout.performClick();
        android.app.AlertDialog processing = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.msg_processing), shadowOf(processing).getMessage().toString());
    }

    @Test
    public void renameSavesTheTitleAtTheServer() throws Exception {
        signIn(null);
        MyWorkDetailActivity detail = detail();
        // The edit item opens a dialog whose editProjectName field holds the new title.
        menu(detail, "rec-1", R.id.menu_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editProjectName)).setText("Best take");
        dialog.findViewById(R.id.btnOk).performClick();
        // The title must change both at the server, read through serverTitle, and in the adapter's
        // item.
        assertTrue(until(() -> serverTitle("rec-1").equals("Best take"), 5000));
        assertTrue(until(() -> "Best take".equals(item(detail, "rec-1").getTitle()), 5000));
    }

    @Test
    public void shareVideoMakesALinkAndAudioIsNotAvailable() throws Exception {
        signIn(null);
        MyWorkDetailActivity detail = detail();
        menu(detail, "vrec-1", R.id.menu_share);
        // A one-slot array, because the lambda passed to until cannot assign a local variable.
        Intent[] share = new Intent[1];
        assertTrue(until(() -> (share[0] = shadowOf(detail).getNextStartedActivity()) != null, 5000));
        // The started intent is a chooser whose EXTRA_INTENT holds the send intent that carries
        // the text.
        String text = ((Intent) share[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The link is URL-encoded, so it is decoded before matching, and the raw text is the
        // failure message.
        assertTrue(text, java.net.URLDecoder.decode(text, "UTF-8").contains("/share/video/vrec-1?type=shareRecording&token="));

        // An audio row's share shows the not-available dialog instead of building a link.
        menu(detail, "rec-1", R.id.menu_share);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.share_audio_not_available), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void deleteRemovesTheRecordingAtTheServerAndReloads() throws Exception {
        signIn(null);
        MyWorkDetailActivity detail = detail();
        menu(detail, "vrec-1", R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> detail.listener.items.size() == 2, 5000));
        // call puts the status first, so a prefix of "404" shows the server no longer has the
        // recording.
        assertTrue(call(url + "bundle-upload-facade/video-recordings/vrec-1", "GET").startsWith("404"));
    }

    @Test
    public void workDetailPagesByTen() throws Exception {
        signIn(s -> {
            // Twelve audio takes are added to song-2 with createdOn days 10 to 21, so Take 11 is
            // the newest and Take 0 the oldest.
            for (int i = 0; i < 12; i++) s.getAsJsonArray("recordings").add(JsonParser.parseString("{\"id\":\"p-" + i
                    + "\",\"bundleId\":\"song-2\",\"mediaType\":0,\"type\":\"AUDIO\",\"status\":0,\"title\":\"Take " + i
                    + "\",\"createdOn\":\"2026-01-" + (10 + i) + "T10:00:00.000Z\",\"modifiedOn\":\"2026-01-10T10:00:00.000Z\"}"));
        });
        // clearFilter true starts the screen with no media-type filter, the same as detail() does.
        MyWorkDetailActivity detail = Robolectric.buildActivity(MyWorkDetailActivity.class,
                new Intent().putExtra("BundleId", "song-2").putExtra("clearFilter", true)).setup().get();
        // Pages hold ten rows: the first load shows 10 of 12, and showLoadMore is true while more
        // remain.
        assertTrue(until(() -> detail.listener != null && detail.listener.items.size() == 10, 5000));
        assertTrue(detail.listener.showLoadMore);
        // Scrolling to index 9, the last loaded row, loads the next page, which brings the 2
        // remaining rows.
        detail.binding.viewRecycler.scrollToPosition(9);
        assertTrue(until(() -> detail.listener.items.size() == 12, 5000));
        // Rows are newest first, so Take 11 is at index 0 and Take 0 at index 11, and load-more
        // turns off after the last page.
        assertEquals("Take 11", detail.listener.items.get(0).getTitle());
        assertEquals("Take 0", detail.listener.items.get(11).getTitle());
        assertFalse(detail.listener.showLoadMore);
    }

    @Test
    public void deleteOfAnAudioRecordingAlsoRemovesTheDownloadedSong() throws Exception {
        signIn(null);
        // A downloaded local song sharing the recording's id "rec-1", so the test can check that
        // the delete removes the local copy as well.
        Song song = new Song();
        song.setId("rec-1");
        song.setDownloaded(true);
        App.instance.songLibrary.addSong(song);
        MyWorkDetailActivity detail = detail();
        menu(detail, "rec-1", R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> detail.listener.items.size() == 2, 5000));
        assertNull(App.instance.songLibrary.getSong("rec-1"));
        // serverTitle answers "" when the id is absent from song-1's list, so "" means the server
        // recording is gone too.
        assertEquals("", serverTitle("rec-1"));
    }

    @Test
    public void notesFromTheMenuOpenTheNotesScreen() throws Exception {
        signIn(null);
        MyWorkDetailActivity detail = detail();
        menu(detail, "vrec-1", R.id.menu_view_notes);
        // The notes screen gets the recording's notes and "type" VIDEO as extras.
        Intent notes = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(NotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("Keep the tempo", notes.getStringExtra("NOTES"));
        assertEquals("VIDEO", notes.getStringExtra("type"));
        // The server is changed before the result arrives, so the drop to two rows shows that
        // RESULT_OK reloads the list from the server.
        call(url + "bundle-upload-facade/bundle-confs/rec-1/recordings", "DELETE");
        shadowOf(detail).receiveResult(notes, Activity.RESULT_OK, new Intent());
        assertTrue(until(() -> detail.listener.items.size() == 2, 5000));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchMyWorkFindsBundlesFromThreeCharacters() throws Exception {
        signIn(null);
        SearchMyWorkActivity search = Robolectric.buildActivity(SearchMyWorkActivity.class).setup().get();
        search.binding.searchView.setQuery("Ev", false);
        // Two characters start no search: after a second of idling the adapter is still null.
        idle(1000);
        assertNull(search.adapter);
        search.binding.searchView.setQuery("Eve", false);
        // At three characters the search runs, and only one seed bundle matches "Eve".
        assertTrue(until(() -> search.adapter != null && search.adapter.items.size() == 1, 5000));
        assertEquals("Evening Waltz", search.adapter.items.get(0).getTitle());
    }

    @Test
    public void searchInABundleFindsItsRecordings() throws Exception {
        signIn(null);
        SearchMyWorkDetailActivity search = Robolectric.buildActivity(SearchMyWorkDetailActivity.class,
                new Intent().putExtra("BundleId", "song-1")).setup().get();
        // Inside song-1, "video" matches two recordings.
        search.binding.searchView.setQuery("video", false);
        assertTrue(until(() -> search.adapter != null && search.adapter.items.size() == 2, 5000));
        search.binding.searchView.setQuery("vid", false);
        search.binding.searchView.setQuery("", false);
        // The 1500 ms idle lets any search queued by "vid" finish, so the empty-query result is
        // the final state.
        Phone.idle(1500);
        assertEquals(0, search.adapter.items.size());
    }

    // ------------------------------------------------------------------ notes

    @Test
    public void notesFromMyWorkAreSavedAtTheServer() throws Exception {
        signIn(null);
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, new Intent()
                .putExtra("IS_FORM_RECORDER_SCREEN", false).putExtra("NOTES", "Keep the tempo")
                .putExtra("KEY_ID", "vrec-1").putExtra("type", "VIDEO")).setup().get();
        // The count shows a 500-character limit: "Keep the tempo" has 14 characters, 500 - 14 =
        // 486, and the 15 of "Slower in bar 4" leave 485.
        assertEquals("Characters left: 486", notes.binding.subtitleText.getText().toString());
        notes.binding.searchEditText.setText("Slower in bar 4");
        assertEquals("Characters left: 485", notes.binding.subtitleText.getText().toString());
        // With IS_FORM_RECORDER_SCREEN false, saving goes to the server for KEY_ID before the
        // screen finishes, hence the wait for isFinishing.
        notes.binding.actionText.performClick();
        assertTrue(until(notes::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        assertTrue(call(url + "bundle-upload-facade/video-recordings/vrec-1", "GET").contains("Slower in bar 4"));
    }

    @Test
    public void notesFromTheRecorderComeBackWithoutTheServer() {
        // From the recorder no sign-in is needed: the text comes back in the result intent as
        // "NOTES".
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class,
                new Intent().putExtra("IS_FORM_RECORDER_SCREEN", true)).setup().get();
        notes.binding.searchEditText.setText("Breathe");
        notes.binding.actionText.performClick();
        // The result is set at once on click, with no server round trip to wait for.
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        assertEquals("Breathe", shadowOf(notes).getResultIntent().getStringExtra("NOTES"));
    }

    // ------------------------------------------------------------------ remarks

    @Test
    public void remarkIsSubmittedAtTheServerAndReturns201() throws Exception {
        // An unreviewed assignment result ar-1 (reviewStatus 0) is added so the remark has
        // something to update.
        signIn(s -> s.getAsJsonArray("assignmentResults").add(JsonParser.parseString(
                "{\"id\":\"ar-1\",\"assignmentId\":\"asg-1\",\"submissionStatus\":1,\"reviewStatus\":0}")));
        // The remark screen reads the result it shows from this field on the SongPlayer singleton,
        // so it is set before the activity is built.
        SongPlayer.getInstance().lastTitle = "{\"id\":\"ar-1\",\"reviewStatus\":0,\"user\":{\"firstName\":\"Sam\"}}";
        RemarkSubmitActivity remark = Robolectric.buildActivity(RemarkSubmitActivity.class).setup().get();
        assertEquals("Sam", remark.binding5.txtName.getText().toString());
        remark.binding5.edtRemarkValue.setText("Nice phrasing");
        remark.binding5.btnSubmit.performClick();
        assertTrue(until(remark::isFinishing, 5000));
        // Submitting finishes with code 201 and isReviewSubmit true, the same code the player uses
        // as its request code.
        assertEquals(201, shadowOf(remark).getResultCode());
        assertTrue(shadowOf(remark).getResultIntent().getBooleanExtra("isReviewSubmit", false));
        // The filter parameter is a percent-encoded empty JSON object, and the saved remark must
        // appear in the answer.
        assertTrue(call(url + "bundle-upload-facade/assignment-results?filter=%7B%7D", "GET").contains("Nice phrasing"));
    }

    @Test
    public void thePlayerOpensTheRemarkScreenForItsResult() {
        // The player is only created, not set up, and no server is used, because only the
        // listener's launch is checked.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).get();
        new PlayerRemarkClickListener(player).onClick(null);
        ShadowActivity.IntentForResult remark = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(RemarkSubmitActivity.class.getName(), remark.intent.getComponent().getClassName());
        assertEquals(201, remark.requestCode);
    }

    @Test
    public void thePlayerPassesASubmittedReviewUpAndCloses() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).get();
        new PlayerRemarkClickListener(player).onClick(null);
        ShadowActivity.IntentForResult remark = shadowOf(player).getNextStartedActivityForResult();
        // A 201 answer flagged isReviewSubmit makes the player finish with the same code and flag,
        // passing the review up to its own caller.
        shadowOf(player).receiveResult(remark.intent, 201, new Intent().putExtra("isReviewSubmit", true));
        assertTrue(player.isFinishing());
        assertEquals(201, shadowOf(player).getResultCode());
        assertTrue(shadowOf(player).getResultIntent().getBooleanExtra("isReviewSubmit", false));
    }

    @Test
    public void anExistingRemarkIsReadOnlyUntilEdit() throws Exception {
        // This result is already reviewed (reviewStatus 1) and carries remarks "Good", so the
        // screen opens read-only.
        signIn(s -> s.getAsJsonArray("assignmentResults").add(JsonParser.parseString(
                "{\"id\":\"ar-1\",\"assignmentId\":\"asg-1\",\"submissionStatus\":1,\"reviewStatus\":1,\"remarks\":\"Good\"}")));
        SongPlayer.getInstance().lastTitle = "{\"id\":\"ar-1\",\"reviewStatus\":1,\"remarks\":\"Good\",\"user\":{\"firstName\":\"Sam\"}}";
        RemarkSubmitActivity remark = Robolectric.buildActivity(RemarkSubmitActivity.class).setup().get();
        assertEquals("Good", remark.binding5.edtRemarkValue.getText().toString());
        // Read-only means the field is not focusable in touch mode and the submit button is
        // hidden.
        assertFalse(remark.binding5.edtRemarkValue.isFocusableInTouchMode());
        assertFalse(remark.binding5.btnSubmit.isShown());
        // The imgUser click turns on editing: the field becomes focusable, and submit is shown and
        // enabled.
        remark.binding5.imgUser.performClick();
        assertTrue(remark.binding5.edtRemarkValue.isFocusableInTouchMode());
        assertTrue(remark.binding5.btnSubmit.isShown() && remark.binding5.btnSubmit.isEnabled());
    }

    // ------------------------------------------------------------------ helpers

    /** The detail of song-1 as the tab opens it, once its rows are listed. */
    private MyWorkDetailActivity detail() throws Exception {
        // These are the extras the tab passes when opening song-1, with clearFilter set so no
        // filter applies.
        MyWorkDetailActivity detail = Robolectric.buildActivity(MyWorkDetailActivity.class, new Intent()
                .putExtra("BundleId", "song-1").putExtra("Title", "Morning Scales").putExtra("clearFilter", true)).setup().get();
        // Returns only once all three rows are in the adapter, so callers can look rows up by id
        // straight away.
        assertTrue(until(() -> detail.listener != null && detail.listener.items.size() == 3, 5000));
        return detail;
    }

    private static com.lanlevia.app.model.RecordingBundlesDto item(MyWorkDetailActivity detail, String id) {
        // A linear search by id, which throws an AssertionError naming the id when absent, so a
        // missing row fails the test.
        for (com.lanlevia.app.model.RecordingBundlesDto d : detail.listener.items) if (id.equals(d.getId())) return d;
        throw new AssertionError(id);
    }

    private static UploadingSongItemBinding row(MyWorkDetailActivity detail, String id) throws Exception {
        // item returns the object from the list itself, so indexOf finds that row's position.
        int position = detail.listener.items.indexOf(item(detail, id));
        RecyclerView list = detail.binding.viewRecycler;
        // RecyclerView binds holders only near the visible range, so the list scrolls to the row
        // before waiting for its holder.
        list.scrollToPosition(position);
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return ((RecordingBundlesAdapter.DetailViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** The row's menu opened and one of its items picked. */
    private static void menu(MyWorkDetailActivity detail, String id, int itemId) throws Exception {
        // The icon click opens the popup, and then the same menu handler is built for this adapter
        // and item and given the chosen item id directly.
        row(detail, id).popupMenuIcon.performClick();
        new RecordingMenuListener(detail.listener, item(detail, id)).onMenuItemClick(new RoboMenuItem(itemId));
        // The idle lets the picked action show its dialog or start its request before the caller
        // inspects the result.
        idle(300);
    }

    /**
     * Looks only in song-1's recordings and answers "" for an id it does not find.
     */
    private String serverTitle(String id) {
        String list;
        try {
            list = call(url + "bundle-upload-facade/bundle-confs/song-1/recordings", "GET");
        } catch (Exception e) {
            // The checked exception is rethrown unchecked, so serverTitle declares no throws
            // clause.
            throw new IllegalStateException(e);
        }
        // substring(4) drops call's status and space, for example "200 [...]" becomes "[...]",
        // leaving the JSON array.
        for (com.google.gson.JsonElement e : JsonParser.parseString(list.substring(4)).getAsJsonArray()) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject().get("title").getAsString();
        }
        return "";
    }

    /** What a login leaves behind (tokens, the user row from auth/me, the region's URL), against a fresh server. */
    private void signIn(Consumer<JsonObject> change) throws Exception {
        Phone.server();
        // A relative File path, resolved against the working directory the tests run in.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The edit applies to the parsed copy in memory, so each test gets its own data and the
        // seed file is never changed.
        if (change != null) change.accept(seed);
        // The edited seed goes to a temp file for the server, with a new temp directory as its
        // second argument.
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server = new LocalServer(f, Files.createTempDirectory("mywork-server").toFile());
        // start answers with the base address that every request below, and the app's saved URLs,
        // are built on.
        url = server.start(0);
        App app = ApplicationProvider.getApplicationContext();
        // The login answer supplies accessToken, refreshToken, expires and pubnubToken, all stored
        // below.
        JsonObject tokens = JsonParser.parseString(post(url + "auth-facade/auth/login-token",
                "{\"username\":\"student@school.example\",\"password\":\"student123\",\"tenantId\":\"tenant-1\"}")).getAsJsonObject();
        token = tokens.get("accessToken").getAsString();
        // auth/me is read with the new token, the "200 " prefix is stripped, and the user is
        // stored so the app finds a signed-in user.
        User user = new Gson().fromJson(call(url + "auth-facade/auth/me", "GET").substring(4), User.class);
        app.database.userDao().insertAll(user);
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(app);
        // The API and UI URLs both point at the local server, so every screen's requests reach it.
        prefs.save("Key_Api_Url", url);
        prefs.save("Key_Ui_Url", url);
        prefs.save("Key_Ssl_Pinning", "");
        prefs.save("KeyExpires", tokens.get("expires").getAsLong());
        prefs.save("KeyPubnubToken", tokens.get("pubnubToken").getAsString());
        prefs.save("KeyUserLogin", true);
        app.saveTokens(token, tokens.get("refreshToken").getAsString());
        // Called last, after the URL, prefs and tokens it may need are stored.
        app.loadServerConfig();
    }

    /**
     * Used only for login, so it sends no Authorization header and returns the body without a
     * status.
     */
    private static String post(String address, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
        c.setRequestMethod("POST");
        // setDoOutput must be set before getOutputStream, or there is no request body to write.
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a failed login makes signIn throw.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A call as the signed-in user: "<status> <body>". */
    private String call(String address, String method) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        // getResponseCode sends the request and returns the status without throwing on 4xx or 5xx.
        int code = c.getResponseCode();
        // Codes of 400 and up are read from the error stream, and a null stream gives an empty
        // body, so a missing recording reads as "404 ".
        java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
}
