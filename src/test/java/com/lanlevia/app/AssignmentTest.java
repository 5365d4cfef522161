/*
 * Robolectric tests that drive the assignment screens against a LocalServer started fresh for each
 * test. Every test first calls signIn, which starts the server from either the default stub seed
 * or a seed file made by Phone.seed, logs in, and keeps the access token. Tests then build
 * activities directly, or reach the list fragments through MainActivity, tap views, and check
 * started intents, adapter contents and records read back from the server with Phone.http. The
 * fields server, url, main and token are shared between the helpers and the tests.
 * App.instance.songLibrary holds the takes made by draft(), and SongPlayer.getInstance().lastTitle
 * carries the chosen submission's JSON from the submissions screen to the remark and review
 * screens.
 */
package com.lanlevia.app;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevia.app.model.Assignments;
import com.lanlevia.app.model.AssignmentsUser;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;
import com.lanlevia.app.view.activity.AssignmentInstructionActivity;
import com.lanlevia.app.view.activity.AssignmentSubmitSuccessActivity;
import com.lanlevia.app.view.activity.AssignmentUserActivity;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;
import com.lanlevia.app.view.activity.CompletedAssignmentActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;
import com.lanlevia.app.view.activity.SearchAssignmentActivity;
import com.lanlevia.app.view.activity.SearchTeacherAssignmentActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;

import app.assignment.fragment.QuizzesFragment;
import app.audio.AppFlags;
import app.assignment.fragment.TeacherAssignmentSearchFragment;
import app.audio.mixer.SongPlayer;
import app.databinding.BaseTestRowBinding;
import app.databinding.ItemDetailBaseBinding;
import app.databinding.ListItemFeedbackBinding;
import app.ui.adapter.AssignmentAdapter;
import app.ui.adapter.AssignmentUserAdapter;
import app.ui.adapter.DraftSongAdapter;
import app.ui.adapter.TeacherAssignmentAdapter;
import app.ui.fragment.AssignmentsFragment;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlevia.app.Phone.idle;
import static com.lanlevia.app.Phone.until;
import static com.lanlevia.app.Phone.refreshListener;
import static org.robolectric.Shadows.shadowOf;

/** Assignments: the student's list, search, instructions and drafts; the teacher's list, submissions, review filter and remarks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AssignmentTest {
    /**
     * Server of the current test; it stays null until signIn runs, which is why stopServer checks
     * it.
     */
    private LocalServer server;
    /**
     * Base URL from start(0); expected addresses are built by plain concatenation, e.g. url +
     * "cms/assignment/asg-1?token=" + token.
     */
    private String url;
    /**
     * Set only by openTestsTab, so a test that asserts on main.get() must open its list through
     * openStudentList or openTeacherList first.
     */
    private ActivityController<MainActivity> main;

    /**
     * Runs after each test, so no server outlives the test that started it.
     */
    @After
    public void stopServer() {
        // A test that fails before signIn leaves server null.
        if (server != null) server.stop();
    }

    // ------------------------------------------------------------------ student list

    @Test
    public void studentListShowsRowsAndOpensInstructions() throws Exception {
        // A null seed makes signIn fall back to stubs/seed.json.
        signIn("student@school.example", "student123", null);
        AssignmentsFragment list = openStudentList();
        // row() waits up to 2000 ms for position 0 to be bound before handing back its binding.
        BaseTestRowBinding row = row(list.binding9.viewRecycler, 0);
        assertEquals("Record Morning Scales", row.txtTestName.getText().toString());
        // Only the text up to the bar is compared, because the time after it depends on the JVM's
        // default zone; the rules test pins UTC to check that part.
        assertTrue(row.txtLastDate.getText().toString().startsWith("Due 31-01-2027 | "));
        // No take for this assignment is in the song library yet, so the drafts label is hidden.
        assertEquals(View.GONE, row.txtDraft.getVisibility());
        row.rowConstraint.performClick();
        // getNextStartedActivity removes the intent from the queue, so each click is checked
        // against exactly one intent.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AssignmentInstructionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asg-1", next.getStringExtra("assignmentId"));
        // A pending row passes its bundle under "originalBundleId"; the completed route below uses
        // "bundleId" instead.
        assertEquals("song-1", next.getStringExtra("originalBundleId"));
    }

    @Test
    public void completedRowOpensTheCompletedAssignment() throws Exception {
        // The seed lambda sets the first seeded assignment to completed before the server loads
        // the file.
        signIn("student@school.example", "student123", Phone.seed(s -> assignment(s).addProperty("assignmentStatus", "completed")));
        AssignmentsFragment list = openStudentList();
        BaseTestRowBinding row = row(list.binding9.viewRecycler, 0);
        assertEquals(View.VISIBLE, row.txtViewResult.getVisibility());
        // INVISIBLE rather than GONE, so the due date still takes its space while the result link
        // shows.
        assertEquals(View.INVISIBLE, row.txtLastDate.getVisibility());
        row.rowConstraint.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CompletedAssignmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asg-1", next.getStringExtra("assignmentId"));
        // The completed screen gets the bundle under "bundleId", not "originalBundleId".
        assertEquals("song-1", next.getStringExtra("bundleId"));
    }

    @Test
    public void completedAssignmentShowsTheSubmissionAndItsRemark() throws Exception {
        // Adds a reviewed result (reviewStatus 1) with a remark for the seeded assignment, so the
        // completed screen has a submission and a remark to show.
        signIn("student@school.example", "student123", Phone.seed(s -> s.getAsJsonArray("assignmentResults").add(result("res-2", 1, "Nice phrasing"))));
        CompletedAssignmentActivity done = Robolectric.buildActivity(CompletedAssignmentActivity.class, new Intent()
                .putExtra("assignmentId", "asg-1").putExtra("bundleId", "song-1").putExtra("name", "Record Morning Scales")).setup().get();
        // assignmentDto is filled only once the load finishes; the bindings are read only after
        // that.
        assertTrue(until(() -> done.assignmentDto != null, 5000));
        assertEquals("Record Morning Scales", done.assignmentBinding.txtAssignmentName.getText().toString());
        // txtName holds the bundle's title, which differs from the assignment's title shown above
        // it.
        assertEquals("Morning Scales", ((android.widget.TextView) done.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Nice phrasing", done.assignmentBinding.txtRemarkValue.getText().toString());
        // Tapping the bundle name opens its song detail keyed by "ContentId".
        done.findViewById(R.id.txtName).performClick();
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(SongDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("song-1", next.getStringExtra("ContentId"));
    }

    @Test
    public void rowWithSavedTakesShowsDraftsAndOpensThem() throws Exception {
        signIn("student@school.example", "student123", null);
        // The take must be in the library before the list opens, because the row's drafts label is
        // decided when the list binds.
        draft("take-1", "asg-1");
        AssignmentsFragment list = openStudentList();
        BaseTestRowBinding row = row(list.binding9.viewRecycler, 0);
        assertEquals(View.VISIBLE, row.txtDraft.getVisibility());
        // Same label view as in the uploading test; its text tells the two states apart.
        assertEquals(getString(R.string.drafts), row.txtDraft.getText().toString());
        row.txtDraft.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AssignmentDraftsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asg-1", next.getStringExtra("assignmentId"));
    }

    @Test
    public void aSubmittedTakeStillUploadingLabelsItsRow() throws Exception {
        signIn("student@school.example", "student123", null);
        Song take = draft("take-1", "asg-1");
        // A take flagged as an assignment submission counts as still uploading; updateSong stores
        // the flag before the list reads the library.
        take.setAssignmentSubmission(true);
        App.instance.songLibrary.updateSong(take);
        AssignmentsFragment list = openStudentList();
        BaseTestRowBinding row = row(list.binding9.viewRecycler, 0);
        assertEquals(getString(R.string.uploading), row.txtDraft.getText().toString());
        // The adapter item exposes the same state that the row label shows.
        assertTrue(list.assignmentAdapter.items.get(0).isUploading());
    }

    @Test
    public void studentListPagesByTenAndRefreshes() throws Exception {
        // Adds eleven copies (i = 2 to 12) to the one seeded assignment, for twelve rows in all.
        signIn("student@school.example", "student123", Phone.seed(s -> {
            JsonArray rows = s.getAsJsonArray("assignments");
            for (int i = 2; i <= 12; i++) {
                // deepCopy gives each row its own object; adding the same object again would let
                // the next addProperty change every copy.
                JsonObject a = rows.get(0).getAsJsonObject().deepCopy();
                a.addProperty("id", "asg-" + i);
                // contentId is changed along with id so that no two rows share either value.
                a.addProperty("contentId", "asg-" + i);
                a.addProperty("name", "Assignment " + i);
                rows.add(a);
            }
        }));
        AssignmentsFragment list = openStudentList();
        // Twelve rows with a page size of ten: the first page holds 10 and asks for more.
        assertEquals(10, list.assignmentAdapter.items.size());
        assertTrue(list.assignmentAdapter.showLoadMore);
        // Scrolling past the end requests the second page, which brings the last 2 rows and turns
        // the load-more footer off.
        list.binding9.viewRecycler.scrollBy(0, 5000);
        assertTrue(until(() -> list.assignmentAdapter.items.size() == 12, 5000));
        assertFalse(list.assignmentAdapter.showLoadMore);

        // Refreshing builds a new adapter, so the test waits on a change of identity and not on
        // the item count.
        AssignmentAdapter before = list.assignmentAdapter;
        refreshListener(list.binding9.swipeContainer).onRefresh();
        assertTrue(until(() -> list.assignmentAdapter != before, 5000));
        // After a refresh only the first page of 10 is loaded again.
        assertEquals(10, list.assignmentAdapter.items.size());
    }

    @Test
    public void filterResultLoadsTheFilteredListAndKeepsItOnRefresh() throws Exception {
        signIn("student@school.example", "student123", null);
        AssignmentsFragment list = openStudentList();
        list.binding9.clFilter.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        // The filter screen is matched by class-name suffix only.
        assertTrue(open.getComponent().getClassName().endsWith("QuizAndAssignmentFilterActivity"));
        // "missing" matches no seeded assignment, so the filtered list comes back empty; result
        // code 200 is what the fragment accepts.
        Intent result = new Intent().putExtra("isMediaTypeSelected", true).putExtra("selectedMediaType", "missing");
        shadowOf(main.get()).receiveResult(open, 200, result);
        assertTrue(until(() -> list.isEmpty, 10000));
        assertTrue(list.isFilterApplied);
        // An empty list caused by a filter shows no retry button.
        assertEquals(View.GONE, list.binding9.placeholderView.retryButton.getVisibility());

        list.binding9.clFilter.performClick();
        open = shadowOf(main.get()).getNextStartedActivity();
        // Reopening the filter hands back the current choice as "selectedMediaTypeValue", so the
        // filter screen can preselect it.
        assertEquals("missing", open.getStringExtra("selectedMediaTypeValue"));
        // "active" matches the seeded assignment, so the list is no longer empty.
        shadowOf(main.get()).receiveResult(open, 200, new Intent().putExtra("isMediaTypeSelected", true).putExtra("selectedMediaType", "active"));
        assertTrue(until(() -> !list.isEmpty, 10000));
        AssignmentAdapter before = list.assignmentAdapter;
        refreshListener(list.binding9.swipeContainer).onRefresh();
        assertTrue(until(() -> list.assignmentAdapter != before, 5000));
        // After a refresh under the "active" filter the list still holds exactly the one matching
        // row.
        assertEquals(1, list.assignmentAdapter.items.size());
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchFindsAssignmentsAndOpensTheirInstructions() throws Exception {
        signIn("student@school.example", "student123", null);
        SearchAssignmentActivity search = Robolectric.buildActivity(SearchAssignmentActivity.class).setup().get();
        // Two characters are below the search threshold; after a second of idling no adapter
        // exists.
        search.getBinding5().searchView.setQuery("mo", false);
        idle(1000);
        assertNull(search.getAdapter());
        // The third character starts the search; "mor" matches only the seeded assignment's title.
        search.getBinding5().searchView.setQuery("mor", false);
        assertTrue(until(() -> search.getAdapter() != null, 5000));
        assertEquals(1, search.getAdapter().items.size());
        // A search hit opens the instructions with the same extras as a row in the main list.
        row(search.getBinding5().recyclerView, 0).rowConstraint.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(AssignmentInstructionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asg-1", next.getStringExtra("assignmentId"));
        assertEquals("song-1", next.getStringExtra("originalBundleId"));
    }

    // ------------------------------------------------------------------ instructions

    @Test
    public void instructionsLoadTheWebPageWithTheToken() throws Exception {
        signIn("student@school.example", "student123", null);
        AssignmentInstructionActivity page = instructions();
        assertEquals("Record Morning Scales", page.getInstructionBinding().titleText.getText().toString());
        // The page address is url + "cms/assignment/" + assignment id + "?token=" + the access
        // token saved at sign-in.
        assertEquals(url + "cms/assignment/asg-1?token=" + token,
                shadowOf(page.getInstructionBinding().webView).getLastLoadedUrl());
        // The action button starts the recorder's song detail in assignment mode and finishes the
        // instructions screen.
        page.getInstructionBinding().actionButton.performClick();
        Intent start = shadowOf(page).getNextStartedActivity();
        assertEquals(SongDetailActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("isAssignment", false));
        // "ContentId" comes from the intent's "contentId" extra, which instructions() sets to
        // song-1.
        assertEquals("song-1", start.getStringExtra("ContentId"));
        assertEquals("asg-1", start.getStringExtra("assignmentId"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void instructionsRefreshATokenThatExpiresWithinTwoMinutes() throws Exception {
        signIn("student@school.example", "student123", null);
        // An expiry 90 000 ms ahead falls inside the two-minute (120 000 ms) window, so the page
        // must get a new token before loading.
        SharedPrefsHelper.getInstance(ApplicationProvider.getApplicationContext())
                .save("KeyExpires", System.currentTimeMillis() + 90_000L);
        AssignmentInstructionActivity page = instructions();
        // The refresh finishes asynchronously, so the test waits for the WebView to be given an
        // address.
        assertTrue(until(() -> shadowOf(page.getInstructionBinding().webView).getLastLoadedUrl() != null, 5000));
        String loaded = shadowOf(page.getInstructionBinding().webView).getLastLoadedUrl();
        String fresh = App.instance.getAccessToken();
        // A changed token shows that the refresh ran; the old one from sign-in must not appear in
        // the address.
        assertNotEquals(token, fresh);
        assertEquals(url + "cms/assignment/asg-1?token=" + fresh, loaded);
        long expires = SharedPrefsHelper.getInstance(page).get("KeyExpires", 0L);
        // The saved expiry moves past the two-minute window, so an immediate reopen would not
        // refresh again.
        assertTrue(expires > System.currentTimeMillis() + 120_000L);
    }

    @Test
    public void anAssignmentPushedToTheStudentIsRecordedOverItsBundle() throws Exception {
        signIn("student@school.example", "student123", null);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.os.Bundle push = new android.os.Bundle();
        push.putString("title", "Lanlevia");
        push.putString("description", "Record Morning Scales is due soon");
        push.putString("contentId", "asg-1");
        // Type and mediaType "4" mark the payload as an assignment; contentId carries the
        // assignment id, not the bundle id.
        push.putString("type", "4");
        push.putString("mediaType", "4");
        m.handleNotificationPayload(push);
        // The payload holds no bundle id, yet the started intent carries song-1, so the bundle is
        // found from the assignment.
        Intent open = Phone.nextStarted(m, 3000);
        assertEquals("song-1", open.getStringExtra("originalBundleId"));
        // The intent produced by the push is fed unchanged into the instructions screen.
        AssignmentInstructionActivity page = Robolectric.buildActivity(AssignmentInstructionActivity.class, open).setup().get();
        page.getInstructionBinding().actionButton.performClick();
        Intent start = shadowOf(page).getNextStartedActivity();
        assertEquals(SongDetailActivity.class.getName(), start.getComponent().getClassName());
        // The bundle id found for the push reaches the song detail under "originalBundleId".
        assertEquals("song-1", start.getStringExtra("originalBundleId"));
    }

    // ------------------------------------------------------------------ drafts

    @Test
    public void draftsListTheTakesAndDeleteAllEmptiesThem() throws Exception {
        signIn("student@school.example", "student123", null);
        draft("take-1", "asg-1");
        draft("take-2", "asg-1");
        // A take of another assignment, which must be neither listed nor deleted.
        draft("take-3", "asg-other");
        AssignmentDraftsActivity drafts = Robolectric.buildActivity(AssignmentDraftsActivity.class,
                new Intent().putExtra("assignmentId", "asg-1").putExtra("bundleId", "song-1")).setup().get();
        // Only the two takes whose assignment id matches the intent are listed.
        assertEquals(2, drafts.draftsAdapter.items.size());
        assertEquals(View.VISIBLE, drafts.getDraftsBinding().txtDeleteAll.getVisibility());
        drafts.getDraftsBinding().txtDeleteAll.performClick();
        // Delete all asks for confirmation; only the positive button deletes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the deletion time to run before the adapter and library are checked.
        idle(300);
        assertEquals(0, drafts.draftsAdapter.items.size());
        assertEquals(View.VISIBLE, drafts.getDraftsBinding().txtEmpty.getVisibility());
        // With nothing left, the empty text appears and Delete all hides.
        assertEquals(View.GONE, drafts.getDraftsBinding().txtDeleteAll.getVisibility());
        assertNull(App.instance.songLibrary.getSong("take-1"));
        assertNull(App.instance.songLibrary.getSong("take-2"));
        // The other assignment's take stays in the library.
        assertEquals("take-3", App.instance.songLibrary.getSong("take-3").getId());
    }

    @Test
    public void draftSheetDeleteRemovesOnlyThatTake() throws Exception {
        signIn("student@school.example", "student123", null);
        draft("take-1", "asg-1");
        draft("take-2", "asg-1");
        AssignmentDraftsActivity drafts = drafts();
        // The sheet opened from take-1's row deletes only that take after the confirmation dialog.
        draftSheet(drafts, "take-1").findViewById(R.id.txtDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(400);
        assertNull(App.instance.songLibrary.getSong("take-1"));
        assertEquals(1, drafts.draftsAdapter.items.size());
        // The remaining take moves up to position 0.
        assertEquals("take-2", drafts.draftsAdapter.items.get(0).getId());
    }

    @Test
    public void submittingADraftMarksItDeletesTheOtherTakesUploadsItAndSaysSo() throws Exception {
        signIn("student@school.example", "student123", null);
        Song take = draft("take-1", "asg-1");
        SongTrackData recorded = new SongTrackData();
        recorded.setTitle("Vocals");
        recorded.setRecordedTrack(true);
        // The recorded track needs a real file to upload; 20 000 bytes are written so the file is
        // not empty.
        java.io.File wav = new java.io.File(App.instance.getFilesDir(), "take-1.wav");
        java.nio.file.Files.write(wav.toPath(), new byte[20000]);
        recorded.setLocalPath(wav.getAbsolutePath());
        // The take gets one track marked as recorded, pointing at that file.
        take.setTracks(new java.util.ArrayList<>(java.util.List.of(recorded)));
        App.instance.songLibrary.updateSong(take);
        // A second take of the same assignment, which submitting take-1 must delete.
        draft("take-2", "asg-1");
        AssignmentDraftsActivity drafts = drafts();
        // The sheet's txtCancel view holds the Submit action; its text is checked before clicking.
        android.widget.TextView submit = draftSheet(drafts, "take-1").findViewById(R.id.txtCancel);
        assertEquals(getString(R.string.submit), submit.getText().toString());
        submit.performClick();
        // Submitting first marks the take as a submission in the library, the same flag the
        // uploading test sets by hand.
        assertTrue(App.instance.songLibrary.getSong("take-1").isAssignmentSubmission());
        assertNull(App.instance.songLibrary.getSong("take-2"));
        // AppFlags.isEnabled being true is part of what a submit leaves behind.
        assertTrue(AppFlags.isEnabled);
        Intent next = shadowOf(drafts).getNextStartedActivity();
        assertEquals(AssignmentSubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // "isForUploading" makes the success screen report an upload in progress.
        assertTrue(next.getBooleanExtra("isForUploading", false));
        assertTrue(drafts.isFinishing());
        // Once the upload finishes the take is removed from the library; the test waits up to 15
        // seconds for that.
        assertTrue(until(() -> App.instance.songLibrary.getSong("take-1") == null, 15000));
        // Reads the server's results for the signed-in student (ut-student-1) with a URL-encoded
        // where filter, to confirm the upload created a result for asg-1.
        JsonArray results = JsonParser.parseString(Phone.http(url + "bundle-upload-facade/assignment-results?filter="
                + java.net.URLEncoder.encode("{\"where\":{\"submittedBy\":\"ut-student-1\"}}", "UTF-8"), token, null)).getAsJsonArray();
        assertEquals("asg-1", results.get(0).getAsJsonObject().get("assignmentId").getAsString());
    }

    @Test
    public void successScreenSaysWhatHappenedAndDoneGoesWhereTheCodeSays() throws Exception {
        signIn("student@school.example", "student123", null);
        // First case: "isForUploading" set; Done returns to MainActivity.
        AssignmentSubmitSuccessActivity uploading = success(new Intent().putExtra("assignmentId", "asg-1").putExtra("isForUploading", true));
        assertEquals(getString(R.string.assignment_uploaded), text(uploading, R.id.txtTestSubmited));
        assertEquals(MainActivity.class.getName(), done(uploading).getComponent().getClassName());

        // AppFlags.message must hold the bundle id before the screen is built; the saved case
        // reads it from there.
        AppFlags.message = "song-1";
        AssignmentSubmitSuccessActivity saved = success(new Intent().putExtra("assignmentId", "asg-1"));
        assertEquals(getString(R.string.assignment_saved_successfully), text(saved, R.id.txtTestSubmited));
        // With a non-empty assignment id and no upload flag, Done reopens the drafts of that
        // assignment with the bundle taken from AppFlags.message.
        Intent toDrafts = done(saved);
        assertEquals(AssignmentDraftsActivity.class.getName(), toDrafts.getComponent().getClassName());
        assertEquals("asg-1", toDrafts.getStringExtra("assignmentId"));
        assertEquals("song-1", toDrafts.getStringExtra("bundleId"));
        // Done clears the message to "", so the third case starts without a bundle id.
        assertEquals("", AppFlags.message);

        // An empty assignment id selects the submitted texts, and Done goes to MainActivity.
        AssignmentSubmitSuccessActivity submitted = success(new Intent().putExtra("assignmentId", ""));
        assertEquals(getString(R.string.assignment_submitted), text(submitted, R.id.txtTestSubmited));
        assertEquals(getString(R.string.assignment_submitted_to_teacher), submitted.getSuccessBinding().txtTitle.getText().toString());
        assertEquals(MainActivity.class.getName(), done(submitted).getComponent().getClassName());
    }

    @Test
    public void completedAssignmentSheetDeletesTheDownloadedTakes() throws Exception {
        signIn("student@school.example", "student123", Phone.seed(s -> s.getAsJsonArray("assignmentResults").add(result("res-2", 1, "Nice phrasing"))));
        // A downloaded take of the completed assignment, which the completed screen lists.
        draft("take-1", "asg-1");
        CompletedAssignmentActivity done = Robolectric.buildActivity(CompletedAssignmentActivity.class, new Intent()
                .putExtra("assignmentId", "asg-1").putExtra("bundleId", "song-1").putExtra("name", "Record Morning Scales")).setup().get();
        assertTrue(until(() -> done.assignmentDto != null, 5000));
        // songs holds the library takes of this assignment; here exactly one.
        assertEquals(1, done.songs.size());
        // The dots button opens a sheet whose Delete is visible.
        done.findViewById(R.id.clDots).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.txtDelete).getVisibility());
        sheet.findViewById(R.id.txtDelete).performClick();
        // Waits for the delete before checking both the screen's list and the library.
        idle(200);
        assertTrue(done.songs.isEmpty());
        assertNull(App.instance.songLibrary.getSong("take-1"));
    }

    // ------------------------------------------------------------------ teacher

    @Test
    public void teacherListsDraftsThenPublishedAndOpensSubmissions() throws Exception {
        // The teacher account starts on the drafts filter, so only the draft assignment is listed.
        signIn("teacher@school.example", "teacher123", null);
        TeacherAssignmentSearchFragment teacher = openTeacherList();
        assertTrue(until(() -> teacher.adapter != null && teacher.adapter.items.size() == 1, 5000));
        ItemDetailBaseBinding row = teacherRow(teacher.binding5.recyclerView, 0);
        assertEquals("Evening Waltz duet (draft)", row.txtFour.getText().toString());
        assertEquals(getString(R.string.search_my_assignments_drafts), teacher.binding5.filterArticlesText.getText().toString());
        // A draft row opens the instructions as a preview in the review flow, not the submissions
        // list.
        row.clRoot.performClick();
        Intent preview = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AssignmentInstructionActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("isAssignmentReviewFlow", false));
        assertEquals("asg-2", preview.getStringExtra("assignmentId"));

        TeacherAssignmentAdapter drafts = teacher.adapter;
        // Calls onActivityResult directly with request and result code 200, as the filter screen
        // would, to switch to published assignments.
        teacher.onActivityResult(200, 200, new Intent().putExtra("selectedMediaType", "PublishedByUniversity"));
        // Switching filters builds a new adapter; the test waits until one other than the drafts
        // adapter is set.
        assertTrue(until(() -> teacher.adapter != drafts && teacher.adapter != null, 5000));
        assertEquals(getString(R.string.search_published_assignments), teacher.binding5.filterArticlesText.getText().toString());
        row = teacherRow(teacher.binding5.recyclerView, 0);
        assertEquals("Record Morning Scales", row.txtFour.getText().toString());
        assertEquals(getString(R.string.submissions), row.txtTwo.getText().toString());
        // txtThree shows the count of submissions for the published assignment; the default seed
        // gives one.
        assertEquals("1", row.txtThree.getText().toString());
        // A published row opens the submissions of that assignment.
        row.clRoot.performClick();
        Intent users = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AssignmentUserActivity.class.getName(), users.getComponent().getClassName());
        assertEquals("asg-1", users.getStringExtra("assignmentId"));
    }

    @Test
    public void teacherSearchStartsAfterThreeCharactersAndOpensSubmissions() throws Exception {
        signIn("teacher@school.example", "teacher123", null);
        SearchTeacherAssignmentActivity search = Robolectric.buildActivity(SearchTeacherAssignmentActivity.class,
                new Intent().putExtra("status", 1)).setup().get();
        // Same three-character threshold as the student search: two characters start nothing.
        search.binding.searchView.setQuery("mo", false);
        idle(1000);
        assertNull(search.adapter);
        search.binding.searchView.setQuery("mor", false);
        assertTrue(until(() -> search.adapter != null && search.adapter.items.size() == 1, 5000));
        teacherRow(search.binding.recyclerView, 0).clRoot.performClick();
        Intent users = shadowOf(search).getNextStartedActivity();
        assertEquals(AssignmentUserActivity.class.getName(), users.getComponent().getClassName());
        assertEquals("asg-1", users.getStringExtra("assignmentId"));
    }

    @Test
    public void submissionsShowEachStudentAndFeedbackOpensTheRemark() throws Exception {
        // twoResults replaces the results with one pending (res-1) and one reviewed (res-2)
        // submission.
        signIn("teacher@school.example", "teacher123", Phone.seed(AssignmentTest::twoResults));
        AssignmentUserActivity users = submissions();
        assertEquals(2, users.adapter.items.size());
        ListItemFeedbackBinding first = userRow(users, 0);
        assertEquals("Sam", first.txtName.getText().toString());
        // A pending submission (reviewStatus 0) offers "Add Feedback"; a reviewed one (1) offers
        // "View Feedback".
        assertEquals("Add Feedback", first.txtFeedback.getText().toString());
        assertEquals("View Feedback", userRow(users, 1).txtFeedback.getText().toString());
        first.clFeedback.performClick();
        // Pops the intent started for a result, together with its request code.
        ShadowActivityResult opened = new ShadowActivityResult(users);
        assertEquals(RemarkSubmitActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Request code 201 is the one whose result the submissions screen expects back from the
        // remark screen.
        assertEquals(201, opened.requestCode);
        // The tapped row is handed over as Gson JSON of AssignmentsUser in SongPlayer's lastTitle,
        // not as an intent extra.
        assertEquals("res-1", new Gson().fromJson(SongPlayer.getInstance().lastTitle, AssignmentsUser.class).getId());
    }

    @Test
    public void reviewFilterIsExclusiveAndItsChoiceFiltersTheSubmissions() throws Exception {
        signIn("teacher@school.example", "teacher123", Phone.seed(AssignmentTest::twoResults));
        AssignmentUserActivity users = submissions();
        users.binding22.clFilter.performClick();
        ShadowActivityResult opened = new ShadowActivityResult(users);
        // The review filter is opened with request code 200.
        assertEquals(200, opened.requestCode);
        AssignmentUserFilterActivity filter = Robolectric.buildActivity(AssignmentUserFilterActivity.class, opened.intent).setup().get();
        android.widget.RadioButton pending = filter.findViewById(R.id.cbPending);
        android.widget.RadioButton completed = filter.findViewById(R.id.cbCompleted);
        pending.setChecked(true);
        // Checking Completed after Pending clears Pending: the two choices exclude each other.
        completed.setChecked(true);
        assertFalse(pending.isChecked());
        // cancelButton is the control that returns the choice, with result code 200 and
        // "selectedReviewType".
        filter.getBinding23().cancelButton.performClick();
        assertEquals(200, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("completed", result.getStringExtra("selectedReviewType"));

        AssignmentUserAdapter all = users.adapter;
        // The result is delivered to the request that opened the filter, and the screen reloads
        // with a new adapter.
        shadowOf(users).receiveResult(opened.intent, 200, result);
        assertTrue(until(() -> users.adapter != all, 5000));
        assertEquals(1, users.adapter.items.size());
        // "completed" keeps only the reviewed submission.
        assertEquals("res-2", users.adapter.items.get(0).getId());

        // A filter screen opened with an existing choice shows it as already checked.
        AssignmentUserFilterActivity again = Robolectric.buildActivity(AssignmentUserFilterActivity.class,
                new Intent().putExtra("selectedReviewType", "completed")).setup().get();
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.cbCompleted)).isChecked());
        // Tapping messageView and then cancelButton returns "clearFilter" true instead of a review
        // type.
        again.getBinding23().messageView.performClick();
        again.getBinding23().cancelButton.performClick();
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("clearFilter", false));
    }

    @Test
    public void remarkIsSentAndTheScreenReturnsReviewSubmit() throws Exception {
        signIn("teacher@school.example", "teacher123", Phone.seed(AssignmentTest::twoResults));
        // The pending submission res-1 is passed as JSON in lastTitle, the same way the
        // submissions screen hands it over.
        AssignmentsUser user = new Gson().fromJson(result("res-1", 0, null), AssignmentsUser.class);
        SongPlayer.getInstance().lastTitle = new Gson().toJson(user);
        RemarkSubmitActivity remark = Robolectric.buildActivity(RemarkSubmitActivity.class).setup().get();
        assertEquals("Sam", remark.binding5.txtName.getText().toString());
        // A pending submission gets the "add remark" title and an editable, empty field.
        assertEquals(getString(R.string.add_remark), remark.binding5.txtRemark.getText().toString());
        remark.binding5.btnSubmit.performClick();
        // Submitting an empty remark shows a toast and sends nothing.
        assertEquals(getString(R.string.give_remarks_first), ShadowToast.getTextOfLatestToast());

        remark.binding5.edtRemarkValue.setText("Steady tempo, well done");
        remark.binding5.btnSubmit.performClick();
        // A non-empty remark is sent and the screen finishes once the server answers.
        assertTrue(until(remark::isFinishing, 5000));
        assertEquals(201, shadowOf(remark).getResultCode());
        // Result code 201 with "isReviewSubmit" tells the submissions screen that a review was
        // sent.
        assertTrue(shadowOf(remark).getResultIntent().getBooleanExtra("isReviewSubmit", false));
        // Reads res-1 back from the server to confirm the remark text was stored.
        JsonArray stored = JsonParser.parseString(Phone.http(url + "bundle-upload-facade/assignment-results?filter="
                + java.net.URLEncoder.encode("{\"where\":{\"id\":\"res-1\"}}", "UTF-8"), token, null)).getAsJsonArray();
        assertEquals("Steady tempo, well done", stored.get(0).getAsJsonObject().get("remarks").getAsString());
    }

    @Test
    public void reviewedRemarkIsReadOnly() throws Exception {
        signIn("teacher@school.example", "teacher123", null);
        // lastTitle holds the raw JSON of the reviewed result res-2.
        SongPlayer.getInstance().lastTitle = result("res-2", 1, "Nice phrasing").toString();
        RemarkSubmitActivity remark = Robolectric.buildActivity(RemarkSubmitActivity.class).setup().get();
        assertEquals(getString(R.string.remarks), remark.binding5.txtRemark.getText().toString());
        assertEquals("Nice phrasing", remark.binding5.edtRemarkValue.getText().toString());
        // A reviewed submission shows its remark under the "remarks" title and hides Submit.
        assertEquals(View.GONE, remark.binding5.btnSubmit.getVisibility());
    }

    @Test
    public void submissionRowOpensTheStudentsTakeInTheReviewFlow() throws Exception {
        signIn("teacher@school.example", "teacher123", Phone.seed(AssignmentTest::twoResults));
        AssignmentUserActivity users = submissions();
        // Tapping the row itself, not the feedback link, opens the student's take.
        userRow(users, 0).clRow.performClick();
        ShadowActivityResult opened = new ShadowActivityResult(users);
        // Same request code 201 and the same lastTitle hand-over as the feedback link.
        assertEquals(201, opened.requestCode);
        assertEquals("res-1", new Gson().fromJson(SongPlayer.getInstance().lastTitle, AssignmentsUser.class).getId());
        SongDetailActivity detail = Robolectric.buildActivity(SongDetailActivity.class, opened.intent).setup().get();
        // The view model loads the song detail asynchronously; songId is read only after it
        // arrives.
        assertTrue(until(() -> detail.viewModel.songDetailData.getValue() != null, 5000));
        assertEquals("song-1", detail.viewModel.songId);
        // The player that its Play opens gets this as SongPlayer.pendingFlag: the review (remark) controls.
        assertTrue(detail.viewModel.isDownloadPending);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void submissionDateReadsTheIsoHourOnTheTwentyFourHourClock() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Pins the default zone to UTC so the formatted times equal the ISO hours; the finally
        // block restores it for the tests that follow.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            AssignmentsUser user = new AssignmentsUser();
            user.setCreatedOn("2026-03-05T12:30:00.000Z");
            // Hour 12 formats as 12:30 PM, on the 24-hour reading of the ISO hour; submissions and
            // takes use the same date pattern.
            assertEquals("05-03-2026 12:30 PM", user.getDateForAssignmentUser());
            Song take = new Song();
            take.setCreatedOn("2026-03-05T12:30:00.000Z");
            assertEquals("05-03-2026 12:30 PM", take.getDateInFormat());
            Assignments a = new Assignments();
            a.setDueDateTime("2027-01-31T18:00:00.000Z");
            a.setAssignmentStatus("completed");
            // The due date joins date and time with " | ", and ISO hour 18 formats as 06:00 PM.
            assertEquals("31-01-2027 | 06:00 PM", a.getDateForAssignment());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** What startActivityForResult left on the activity. */
    private static final class ShadowActivityResult {
        /**
         * Intent passed to startActivityForResult.
         */
        final Intent intent;
        /**
         * Request code given with that intent, e.g. 200 for the review filter or 201 for the
         * remark screen.
         */
        final int requestCode;

        ShadowActivityResult(android.app.Activity a) {
            // Building this object pops the pending entry, so each click is read once.
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            intent = r.intent;
            requestCode = r.requestCode;
        }
    }

    private static JsonObject result(String id, int reviewStatus, String remarks) {
        // Fields shared by every seeded result: assignment asg-1, bundle song-1, submitted by
        // ut-student-1 and already submitted (submissionStatus 1).
        JsonObject r = JsonParser.parseString("{\"assignmentId\":\"asg-1\",\"submittedBy\":\"ut-student-1\",\"bundleId\":\"song-1\","
                + "\"submissionStatus\":1,\"createdOn\":\"2026-03-05T10:00:00.000Z\","
                + "\"user\":{\"id\":\"student-1\",\"firstName\":\"Sam\",\"lastName\":\"Student\",\"photoUrl\":\"\"}}").getAsJsonObject();
        r.addProperty("id", id);
        // reviewStatus 0 is pending and 1 is reviewed, as the feedback labels and the review
        // filter show.
        r.addProperty("reviewStatus", reviewStatus);
        // A null remark leaves the key out entirely rather than storing a JSON null.
        if (remarks != null) r.addProperty("remarks", remarks);
        return r;
    }

    private static void twoResults(JsonObject seed) {
        // Replaces whatever results the default seed holds, so exactly two exist.
        seed.add("assignmentResults", new JsonArray());
        seed.getAsJsonArray("assignmentResults").add(result("res-1", 0, null));
        seed.getAsJsonArray("assignmentResults").add(result("res-2", 1, "Nice phrasing"));
    }

    private AssignmentUserActivity submissions() throws Exception {
        AssignmentUserActivity users = Robolectric.buildActivity(AssignmentUserActivity.class,
                new Intent().putExtra("assignmentId", "asg-1").putExtra("assignmentName", "Record Morning Scales")).setup().get();
        // The adapter is set only after the submissions load; the tests use it right away.
        assertTrue(until(() -> users.adapter != null, 5000));
        return users;
    }

    private static ListItemFeedbackBinding userRow(AssignmentUserActivity users, int position) throws Exception {
        RecyclerView list = users.binding22.viewRecycler;
        // Waits up to 2000 ms for the row to be bound before reading its binding.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return ((AssignmentUserAdapter.AssignmentUserViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** A saved take of an assignment, as the recorder leaves it in the song library. */
    private static Song draft(String id, String assignmentId) {
        Song song = new Song();
        song.setId(id);
        song.setTitle("Take " + id);
        // Downloaded, of recording type, with the assignment id and parent bundle song-1: the
        // fields the drafts screen, the list label and the completed screen go by.
        song.setDownloaded(true);
        song.setRecordingType(true);
        song.setAssignmentId(assignmentId);
        song.setParentBundleId("song-1");
        song.setCreatedOn("2026-03-05T10:00:00.000Z");
        App.instance.songLibrary.addSong(song);
        return song;
    }

    private static AssignmentDraftsActivity drafts() {
        // Opens the drafts of asg-1 for bundle song-1, the values draft() and the seed use.
        return Robolectric.buildActivity(AssignmentDraftsActivity.class,
                new Intent().putExtra("assignmentId", "asg-1").putExtra("bundleId", "song-1")).setup().get();
    }

    /** Taps the take's row; returns the sheet it opens (delete / play / submit). */
    private static android.app.Dialog draftSheet(AssignmentDraftsActivity drafts, String id) throws Exception {
        RecyclerView list = drafts.getDraftsBinding().rvDraft;
        // Picks position 0 when the first listed take has the id, otherwise 1; callers put at most
        // two takes in the list.
        int at = drafts.draftsAdapter.items.get(0).getId().equals(id) ? 0 : 1;
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(at) != null, 2000));
        ((DraftSongAdapter.DraftSongViewHolder) list.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        // The sheet is the latest dialog shown after the row tap.
        return ShadowDialog.getLatestDialog();
    }

    private static AssignmentSubmitSuccessActivity success(Intent intent) {
        // Builds and fully sets up the success screen from the given intent.
        return Robolectric.buildActivity(AssignmentSubmitSuccessActivity.class, intent).setup().get();
    }

    /** Taps Done; returns what it opened. */
    private static Intent done(AssignmentSubmitSuccessActivity screen) {
        screen.getSuccessBinding().btnAction.performClick();
        // Done finishes the success screen before the next screen is read.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(android.app.Activity a, int id) {
        // Reads a view's text as a plain String.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private AssignmentInstructionActivity instructions() throws Exception {
        // contentId and originalBundleId are both song-1, so the action button's "ContentId" is
        // song-1.
        AssignmentInstructionActivity a = Robolectric.buildActivity(AssignmentInstructionActivity.class, new Intent()
                .putExtra("contentId", "song-1").putExtra("assignmentId", "asg-1").putExtra("originalBundleId", "song-1")
                .putExtra("name", "Record Morning Scales")).setup().get();
        // Lets the page load finish before the test reads the WebView.
        idle(200);
        return a;
    }

    private QuizzesFragment openTestsTab() throws Exception {
        // Stores the controller in main so tests can read intents started from MainActivity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        // Opens the tab that hosts the tests fragment; the idle steps let each fragment
        // transaction settle.
        main.get().binding.viewBottomBar.binding.fifthMenuButton.performClick();
        idle(500);
        QuizzesFragment tests = (QuizzesFragment) main.get().getSupportFragmentManager().findFragmentByTag("TestsFragment");
        // Shows the assignments child: student accounts get "AssignmentsFragment", teacher
        // accounts "TeacherAssignmentsFragment".
        tests.viewBinding.txtAssignments.performClick();
        idle(300);
        return tests;
    }

    private AssignmentsFragment openStudentList() throws Exception {
        AssignmentsFragment list = (AssignmentsFragment) child(openTestsTab(), "AssignmentsFragment");
        // The student list is usable only once its adapter exists.
        assertTrue(until(() -> list.assignmentAdapter != null, 5000));
        idle(200);
        return list;
    }

    private TeacherAssignmentSearchFragment openTeacherList() throws Exception {
        // Unlike the student list this does not wait; the teacher test waits on the adapter
        // itself.
        return (TeacherAssignmentSearchFragment) child(openTestsTab(), "TeacherAssignmentsFragment");
    }

    private static Fragment child(Fragment host, String tag) {
        // Looks the child up by tag in the host's child manager; a missing tag gives null.
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static BaseTestRowBinding row(RecyclerView list, int position) throws Exception {
        // Waits up to 2000 ms for the row, then casts to the student adapter's holder.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return ((AssignmentAdapter.AssignmentViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static ItemDetailBaseBinding teacherRow(RecyclerView list, int position) throws Exception {
        // Same wait, cast to the teacher adapter's holder.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return ((TeacherAssignmentAdapter.TeacherAssignmentViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static String getString(int id) {
        // Resolves a string resource through the application context.
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    private static JsonObject assignment(JsonObject seed) {
        // The first seeded assignment, changed in place by seed lambdas.
        return seed.getAsJsonArray("assignments").get(0).getAsJsonObject();
    }

    /**
     * Access token from sign-in; the refresh test compares it with the new one.
     */
    private String token;

    /** What a login leaves behind (tokens, the user row from auth/me, the role flag, the region's URL), against a fresh server. */
    private void signIn(String username, String password, File seed) throws Exception {
        Phone.server();
        // Uses the given seed file or the default stubs, with the server's data kept in
        // target/test-server-assignment.
        server = new LocalServer(seed != null ? seed : new File("stubs/seed.json"), new File("target/test-server-assignment"));
        // The returned base URL is what tests prepend to every server path.
        url = server.start(0);
        // Logs in against this server, so later screens reach it.
        Phone.signIn(url, username, password);
        // Reads the token straight from the App after login.
        token = ((App) ApplicationProvider.getApplicationContext()).accessToken;
    }

}
