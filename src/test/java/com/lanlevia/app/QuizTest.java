/*
 * Drives the app's quiz screens under Robolectric against a LocalServer started fresh for each
 * test from a seed file, which a test may edit first through Phone.seed. Each test signs in first,
 * because signIn starts the server and stores the access token. Tests then open MainActivity and
 * walk from the Tests tab into the quiz list, the filter and search screens, the instructions, the
 * question pager and the result screen. Screens that start other activities are not run by
 * Robolectric on their own, so the tests read the started Intent and build the next activity from
 * it. Shared static state (AppFlags.isReady, App.instance.quiz) links the screens, and the @After
 * hook resets the flag between tests.
 */
package com.lanlevia.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.ImageViewActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import com.lanlevia.app.view.activity.QuizSubmitSuccessActivity;
import com.lanlevia.app.view.activity.SearchQuizActivity;
import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;
import com.lanlevia.app.view.activity.TestQuestionActivity;
import com.lanlevia.app.view.activity.TestResultActivity;

import app.assignment.fragment.QuizListFragment;
import app.assignment.fragment.QuizzesFragment;
import app.assignment.fragment.TeacherAssignmentSearchFragment;
import app.assignment.fragment.TeacherQuizSearchFragment;
import app.audio.AppFlags;
import app.databinding.BaseAssignmentBinding;
import app.databinding.GuidedStepBinding;
import app.ui.adapter.QuizAdapter;
import app.ui.adapter.TeacherQuizAdapter;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.lanlevia.app.Phone.idle;
import static com.lanlevia.app.Phone.until;
import static com.lanlevia.app.Phone.refreshListener;
import static org.robolectric.Shadows.shadowOf;

/** Quizzes and tests: the Tests tab, the student quiz list, a quiz taken and scored, the teacher's quizzes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class QuizTest {
    /**
     * Server for the current test, created by signIn and replaced by restartServer; it stays null
     * until signIn runs, which is why stopServer checks it.
     */
    private LocalServer server;
    /**
     * Base address returned by the server's start; it ends with a slash, since paths such as
     * "media/treble-staff.png" are appended directly and restartServer's pattern needs the
     * trailing "/".
     */
    private String url;
    /**
     * Controller for the MainActivity built by openTestsTab; tests use main.get() to read the
     * intents the fragments start and to feed activity results back, and main.pause().resume() to
     * replay the resume path.
     */
    private ActivityController<MainActivity> main;

    /**
     * Runs after every test, passed or failed, so one test's server and flag never reach the next.
     */
    @After
    public void stopServer() {
        // Tests that fail before signIn leave server null; a test that already stopped the server
        // (the server-down submit) reaches this line too, so stop is called a second time on it.
        if (server != null) server.stop();
        // Submitting a quiz sets this static flag to true and the quiz list clears it on its next
        // resume; resetting it here keeps a leftover true from forcing an extra reload in a later
        // test.
        AppFlags.isReady = false;
    }

    // ------------------------------------------------------------------ Tests tab

    @Test
    public void testsTabShowsTheStudentChildren() throws Exception {
        // The student account is used; its Tests tab is expected to hold student children, while
        // the teacher account in the next test gets the teacher ones.
        signIn("student@school.example", "student123", null);
        QuizzesFragment tests = openTestsTab();
        // The child under the tag "QuizzesFragment" is the QuizListFragment, shown first.
        assertTrue(child(tests, "QuizzesFragment") instanceof QuizListFragment);
        tests.viewBinding.txtAssignments.performClick();
        // Lets the fragment transaction started by the click run before the child fragments are
        // looked up.
        idle(300);
        assertTrue(child(tests, "AssignmentsFragment") instanceof AssignmentsFragment);
        // Switching to assignments hides the quiz child instead of removing it, so it can still be
        // found by its tag and checked with isHidden.
        assertTrue(child(tests, "QuizzesFragment").isHidden());
        tests.viewBinding.txtQuizzes.performClick();
        idle(300);
        assertTrue(child(tests, "AssignmentsFragment").isHidden());
        // Switching back reverses the visibility of both children, showing the toggle works both
        // ways.
        assertFalse(child(tests, "QuizzesFragment").isHidden());
    }

    @Test
    public void testsTabShowsTheTeacherChildren() throws Exception {
        // With the teacher account, the same two header buttons lead to the teacher search
        // fragments under their own tags.
        signIn("teacher@school.example", "teacher123", null);
        QuizzesFragment tests = openTestsTab();
        assertTrue(child(tests, "TeacherQuizzesFragment") instanceof TeacherQuizSearchFragment);
        tests.viewBinding.txtAssignments.performClick();
        idle(300);
        assertTrue(child(tests, "TeacherAssignmentsFragment") instanceof TeacherAssignmentSearchFragment);
    }

    // ------------------------------------------------------------------ student quiz list

    @Test
    public void quizListShowsRowsAndOpensInstructions() throws Exception {
        // Default seed: its first quiz is quiz-1, "Rhythm basics", with three questions and a due
        // date.
        signIn("student@school.example", "student123", null);
        QuizListFragment list = openQuizList();
        GuidedStepBinding row = row(list.binding2.viewRecycler, 0);
        assertEquals("Rhythm basics", row.txtNote.getText().toString());
        assertEquals("3 Questions", row.txtBody.getText().toString());
        // Only the date part is pinned down; the time after the bar depends on the default time
        // zone, which this test does not set (see dueDateReadsTheIsoHourOnTheTwentyFourHourClock).
        assertTrue(row.txtHeading.getText().toString().startsWith("Due 31-01-2027 | "));
        // One quiz fits in the first page, so no load-more row is shown.
        assertFalse(list.quizAdapter.showLoadMore);
        // An open quiz row leads to its instructions with the quiz's content id in the
        // "CONTENT_ID" extra.
        row.clStepTwo.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(QuizInstructionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("quiz-1", next.getStringExtra("CONTENT_ID"));
    }

    @Test
    public void completedQuizOpensItsResults() throws Exception {
        // Marks the first seeded quiz as completed and gives it a question count of "1" (a string
        // in the seed), to check the singular label and the completed path.
        signIn("student@school.example", "student123", Phone.seed(s -> {
            quiz(s).addProperty("quizStatus", "completed");
            quiz(s).addProperty("questionsCount", "1");
        }));
        QuizListFragment list = openQuizList();
        GuidedStepBinding row = row(list.binding2.viewRecycler, 0);
        assertEquals("1 Question", row.txtBody.getText().toString());
        // A completed quiz's date has no "Due" prefix, matching Quiz.getDate as checked in the
        // due-date test.
        assertFalse(row.txtHeading.getText().toString().startsWith("Due"));
        // The clStepOne part of the row is expected visible for a completed quiz.
        assertEquals(View.VISIBLE, row.clStepOne.getVisibility());
        row.clStepTwo.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        // Opening the results stores the chosen quiz in App.instance.quiz before
        // TestResultActivity starts, which is how the result screen knows which quiz to show.
        assertEquals("quiz-1", App.instance.quiz.getId());
    }

    @Test
    public void quizListPagesByTenAndRefreshes() throws Exception {
        // Adds eleven copies of the first quiz, quiz-2 through quiz-12, each with its own id,
        // content id and name, so the test expects twelve rows in all.
        signIn("student@school.example", "student123", Phone.seed(s -> {
            JsonArray quizzes = s.getAsJsonArray("quizzes");
            for (int i = 2; i <= 12; i++) {
                JsonObject q = quizzes.get(0).getAsJsonObject().deepCopy();
                q.addProperty("id", "quiz-" + i);
                q.addProperty("contentId", "quiz-" + i);
                q.addProperty("name", "Quiz " + i);
                quizzes.add(q);
            }
        }));
        QuizListFragment list = openQuizList();
        // Worked numbers: twelve quizzes with a page size of ten give ten rows on the first load
        // and a load-more row because more may follow.
        assertEquals(10, list.quizAdapter.items.size());
        assertTrue(list.quizAdapter.showLoadMore);
        // Scrolling past the end triggers the second page; the wait then holds until the remaining
        // two rows arrive, making twelve, after which no load-more row is left.
        list.binding2.viewRecycler.scrollBy(0, 5000);
        assertTrue(until(() -> list.quizAdapter.items.size() == 12, 5000));
        assertFalse(list.quizAdapter.showLoadMore);

        // The refresh is detected by identity: a reload builds a new adapter, so the old reference
        // is kept for comparison.
        QuizAdapter before = list.quizAdapter;
        // Calls the swipe layout's refresh listener directly, as a user's pull would, through the
        // Phone helper.
        refreshListener(list.binding2.swipeContainer).onRefresh();
        assertTrue(until(() -> list.quizAdapter != before, 5000));
        // After a refresh the list starts again from the first page of ten.
        assertEquals(10, list.quizAdapter.items.size());
    }

    @Test
    public void emptyListOffersRetryWhichLoadsAgain() throws Exception {
        // Seed with no quizzes at all, so the first load yields the empty state.
        signIn("student@school.example", "student123", Phone.seed(s -> s.add("quizzes", new JsonArray())));
        // No rows are expected, so openQuizList must not wait for an adapter; the test waits on
        // isEmpty instead.
        QuizListFragment list = openQuizList(false);
        assertTrue(until(() -> list.isEmpty, 5000));
        // In the empty state the filter bar stays visible along with the retry button of the
        // placeholder.
        assertEquals(View.VISIBLE, list.binding2.llFilter.getVisibility());
        assertEquals(View.VISIBLE, list.binding2.placeholderView.retryButton.getVisibility());

        // Replaces the server with one using the default seed, which has quizzes, and signs in
        // again on the same port so the app's stored address and tokens stay usable.
        restartServer(null);
        list.binding2.placeholderView.retryButton.performClick();
        assertTrue(until(() -> list.quizAdapter != null, 5000));
        // Once retry loads rows, the filter bar is hidden again, the opposite of the empty state
        // above.
        assertEquals(View.GONE, list.binding2.llFilter.getVisibility());
    }

    @Test
    public void listReloadsOnceAfterASubmit() throws Exception {
        signIn("student@school.example", "student123", null);
        QuizListFragment list = openQuizList();
        QuizAdapter first = list.quizAdapter;
        // Stands in for a finished submit: the flag tells the list to reload once on the next
        // resume.
        AppFlags.isReady = true;
        main.pause().resume();
        // The resume with the flag set rebuilds the adapter and clears the flag, so it is read as
        // a one-shot signal.
        assertTrue(until(() -> list.quizAdapter != first, 5000));
        assertFalse(AppFlags.isReady);
        QuizAdapter second = list.quizAdapter;
        main.pause().resume();
        idle(1000);
        // A second resume with the flag already cleared keeps the same adapter, so the list
        // reloads only after a submit.
        assertSame(second, list.quizAdapter);
    }

    // ------------------------------------------------------------------ filter

    @Test
    public void filterStatusesAreExclusiveAndDoneReturnsTheChoice() throws Exception {
        signIn("student@school.example", "student123", null);
        QuizListFragment list = openQuizList();
        // The filter button starts QuizAndAssignmentFilterActivity for a result; the test builds
        // it from that same intent.
        list.binding2.clFilter.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        QuizAndAssignmentFilterActivity filter = Robolectric.buildActivity(QuizAndAssignmentFilterActivity.class, open).setup().get();
        assertTrue(until(() -> filter.groupAdapter != null, 5000));
        // The filter screen loads the student's groups from the server; the default seed yields
        // two.
        assertEquals(2, filter.groupList.size());

        filter.binding.activeCheckBox.setChecked(true);
        filter.binding.missedCheckBox.setChecked(true);
        // The status boxes are exclusive: checking "missed" unchecks "active".
        assertFalse(filter.binding.activeCheckBox.isChecked());
        filter.binding.doneButton.performClick();
        Intent result = shadowOf(filter).getResultIntent();
        // The filter screen returns result code 200 rather than RESULT_OK, and the list expects
        // that code when the result is fed back below.
        assertEquals(200, shadowOf(filter).getResultCode());
        // The "missed" choice travels as the media type "missing"; no group was picked, so
        // isGroupSelected is false.
        assertEquals("missing", result.getStringExtra("selectedMediaType"));
        assertFalse(result.getBooleanExtra("isGroupSelected", true));

        // Feeding the result back makes the list reload with the filter; in the default seed no
        // quiz matches "missing", so the list ends empty while isFilterApplied records the active
        // filter.
        shadowOf(main.get()).receiveResult(open, 200, result);
        assertTrue(until(() -> list.isEmpty, 5000));
        assertTrue(list.isFilterApplied);
    }

    @Test
    public void filterGroupsSelectAllResetAndNothingClearsTheFilter() throws Exception {
        signIn("student@school.example", "student123", null);
        QuizListFragment list = openQuizList();
        list.binding2.clFilter.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        QuizAndAssignmentFilterActivity filter = Robolectric.buildActivity(QuizAndAssignmentFilterActivity.class, open).setup().get();
        assertTrue(until(() -> filter.groupAdapter != null, 5000));

        // "Select all" marks both groups.
        filter.binding.selectAllLabel.performClick();
        assertTrue(filter.groupList.get(0).isSelected() && filter.groupList.get(1).isSelected());
        // Clicking the missed label afterwards deselects the first group, so Done goes back with
        // the filter cleared.
        filter.binding.missedLabel.performClick();
        assertFalse(filter.groupList.get(0).isSelected());
        filter.binding.doneButton.performClick();
        // With that choice the result carries clearFilter=true instead of a selection.
        assertTrue(shadowOf(filter).getResultIntent().getBooleanExtra("clearFilter", false));

        // A second filter screen built from the same intent starts over, with its own group list
        // loaded from the server.
        QuizAndAssignmentFilterActivity again = Robolectric.buildActivity(QuizAndAssignmentFilterActivity.class, open).setup().get();
        assertTrue(until(() -> again.groupAdapter != null, 5000));
        again.binding.selectAllLabel.performClick();
        again.binding.doneButton.performClick();
        Intent result = shadowOf(again).getResultIntent();
        // Both group ids return in the result's selectedGroupList.
        assertEquals(2, result.getStringArrayListExtra("selectedGroupList").size());
        shadowOf(main.get()).receiveResult(open, 200, result);
        QuizAdapter before = list.quizAdapter;
        assertTrue(until(() -> list.quizAdapter != before, 5000));
        // Filtering on both groups leaves one quiz from the default seed.
        assertEquals(1, list.quizAdapter.items.size());
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchStartsAfterThreeCharacters() throws Exception {
        signIn("student@school.example", "student123", null);
        SearchQuizActivity search = Robolectric.buildActivity(SearchQuizActivity.class).setup().get();
        // Two characters are below the three-character threshold, so no search runs and no adapter
        // is created.
        search.binding.searchView.setQuery("Rh", false);
        idle(1000);
        assertNull(search.getAdapter());
        // The third character starts a search; the match is case-insensitive, since "rhy" finds
        // "Rhythm basics".
        search.binding.searchView.setQuery("rhy", false);
        assertTrue(until(() -> search.getAdapter() != null, 5000));
        assertEquals(1, search.getAdapter().items.size());
        // A search hit opens the same instructions screen as a list row.
        row(search.binding.recyclerView, 0).clStepTwo.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(QuizInstructionActivity.class.getName(), next.getComponent().getClassName());

        search.binding.searchView.setQuery("", false);
        idle(300);
        // Clearing the query empties the results while the adapter object stays in place.
        assertEquals(0, search.getAdapter().items.size());
    }

    // ------------------------------------------------------------------ instructions

    @Test
    public void instructionsShowTheQuizAndStartOpensTheTest() throws Exception {
        signIn("student@school.example", "student123", null);
        // The instructions helper waits until the quiz has loaded, so the fields below are filled.
        QuizInstructionActivity instructions = instructions("quiz-1");
        assertEquals("Rhythm basics", instructions.binding.testNameText.getText().toString());
        assertEquals("3 Questions", instructions.binding.questionCountText.getText().toString());
        // The quiz's description from the seed shows as the detail text.
        assertEquals("Answer every question.", instructions.binding.detailText.getText().toString());
        assertTrue(instructions.binding.lastDateText.getText().toString().startsWith("Due 31-01-2027"));
        instructions.binding.nextButton.performClick();
        Intent next = shadowOf(instructions).getNextStartedActivity();
        assertEquals(TestQuestionActivity.class.getName(), next.getComponent().getClassName());
        // Start opens the question screen and finishes the instructions, so Back from the test
        // does not land on them again.
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void attemptedQuizSaysSoAndCloses() throws Exception {
        // Adds a quizResults row for this student's user-tenant id and quiz-1, which the
        // instructions treat as an earlier attempt.
        signIn("student@school.example", "student123", Phone.seed(s -> s.getAsJsonArray("quizResults")
                .add(JsonParser.parseString("{\"id\":\"r-1\",\"userTenantId\":\"ut-student-1\",\"quizId\":\"quiz-1\"}"))));
        // Built directly rather than through the instructions helper, which would wait for the
        // quiz name; here the dialog is awaited instead.
        QuizInstructionActivity instructions = Robolectric.buildActivity(QuizInstructionActivity.class,
                new Intent().putExtra("CONTENT_ID", "quiz-1")).setup().get();
        assertTrue(until(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        assertEquals("You have already attempted this quiz",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming the dialog closes the instructions screen, so an attempted quiz cannot be
        // started again from there.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void quizWithoutQuestionsDoesNotStart() throws Exception {
        // The first quiz keeps its metadata but loses its questions, so Start has nothing to show.
        signIn("student@school.example", "student123", Phone.seed(s -> quiz(s).add("questions", new JsonArray())));
        QuizInstructionActivity instructions = instructions("quiz-1");
        instructions.binding.nextButton.performClick();
        assertEquals("This quiz has no question", ShadowToast.getTextOfLatestToast());
        // With no questions, Start shows a toast and launches nothing.
        assertNull(shadowOf(instructions).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ answering

    @Test
    public void answeringMultipleChoiceAndFillIn() throws Exception {
        signIn("student@school.example", "student123", null);
        TestQuestionActivity test = startTest();
        // Headings are zero-padded: question 1 of 3 reads "01/03" and carries its mark in the
        // title.
        assertEquals("Question 01(1 Marks)", text(test, R.id.txtQuestionNo));
        assertEquals("01/03", text(test, R.id.txtQuestionNoCount));
        assertEquals("3 Questions", test.questionBinding.questionCountText.getText().toString());
        // Total marks are summed across questions: three questions of one mark each give 3.
        assertEquals("Total Marks : 3", test.questionBinding.lastDateText.getText().toString());
        // Next stays unclickable until the current question has an answer.
        assertFalse(test.questionBinding.nextButton.isClickable());

        test.findViewById(R.id.txtOption2).performClick();
        assertTrue(test.questionBinding.nextButton.isClickable());
        // Tapping an option stores that answer on the shared quiz in App.instance, not only in the
        // view.
        assertEquals("a-2", App.instance.quiz.getQuestions().get(0).getSelectedAnswer().getId());
        // Tapping the same option again deselects it, clears the stored answer and disables Next
        // again.
        test.findViewById(R.id.txtOption2).performClick();
        assertFalse(test.questionBinding.nextButton.isClickable());
        assertNull(App.instance.quiz.getQuestions().get(0).getSelectedAnswer());
        // Reselects the option so Next can move to question 2.
        test.findViewById(R.id.txtOption2).performClick();
        test.questionBinding.nextButton.performClick();

        assertEquals("02/03", text(test, R.id.txtQuestionNoCount));
        // Skip moves on without an answer; on the last question the Next button reads as Submit.
        test.questionBinding.skipText.performClick();
        assertEquals("03/03", text(test, R.id.txtQuestionNoCount));
        assertEquals(getString(R.string.submit), test.questionBinding.nextButton.getText().toString());
        // Tapping the question image opens ImageViewActivity with the image path resolved against
        // the server's base URL.
        test.findViewById(R.id.imgQuestion).performClick();
        Intent picture = shadowOf(test).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(url + "media/treble-staff.png", picture.getStringExtra("ImageLink"));
        ((EditText) test.findViewById(R.id.txtOption)).setText(" G ");
        // Fill-in text is trimmed before it is stored: " G " is saved as "G".
        assertEquals("G", App.instance.quiz.getQuestions().get(2).getSelectedAnswer().getText());
        ((EditText) test.findViewById(R.id.txtOption)).setText("  ");
        // Text that trims to nothing stores no answer at all, which also disables Submit.
        assertNull(App.instance.quiz.getQuestions().get(2).getSelectedAnswer());
        assertFalse(test.questionBinding.nextButton.isClickable());

        // Previous goes back one question; the bookmark then toggles the question in and out of
        // the quiz's marked list.
        test.questionBinding.previousText.performClick();
        assertEquals("02/03", text(test, R.id.txtQuestionNoCount));
        test.findViewById(R.id.imgBookMark).performClick();
        assertEquals(1, App.instance.quiz.getMarkedQuestions().size());
        test.findViewById(R.id.imgBookMark).performClick();
        assertEquals(0, App.instance.quiz.getMarkedQuestions().size());

        // Back during a test asks for confirmation instead of closing at once.
        test.onBackPressed();
        assertEquals("Are you sure you want to quit this test?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void markedForReviewWalksOnlyTheMarkedQuestions() throws Exception {
        signIn("student@school.example", "student123", null);
        TestQuestionActivity test = startTest();
        // Bookmarks question 1, skips to question 3 and bookmarks it, leaving question 2 unmarked.
        test.findViewById(R.id.imgBookMark).performClick();
        test.questionBinding.skipText.performClick();
        test.questionBinding.skipText.performClick();
        test.findViewById(R.id.imgBookMark).performClick();
        // On the last question Submit first offers the marked questions for review, since two are
        // marked.
        test.questionBinding.nextButton.performClick();
        assertEquals("Marked for Review", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The negative button here starts the review walk, not a cancel: it returns to the first
        // marked question.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals("01/03", text(test, R.id.txtQuestionNoCount));
        // In review Skip jumps from 01/03 to 03/03, passing over unmarked question 2.
        test.questionBinding.skipText.performClick();
        assertEquals("03/03", text(test, R.id.txtQuestionNoCount));
        assertEquals(getString(R.string.submit), test.questionBinding.nextButton.getText().toString());
        // After the last marked question Submit asks the usual submit confirmation.
        test.questionBinding.nextButton.performClick();
        assertEquals("Are you sure you want to submit this test?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // ------------------------------------------------------------------ submit

    @Test
    public void submitSendsTheAnswersAndTheServerScoresThem() throws Exception {
        signIn("student@school.example", "student123", null);
        TestQuestionActivity test = startTest();
        // Answers question 1 with option 2, skips question 2 and types "g" on question 3.
        test.findViewById(R.id.txtOption2).performClick();
        test.questionBinding.nextButton.performClick();
        test.questionBinding.skipText.performClick();
        ((EditText) test.findViewById(R.id.txtOption)).setText("g");
        test.questionBinding.nextButton.performClick();
        // Confirming submits; on success the next screen is QuizSubmitSuccessActivity and
        // AppFlags.isReady is set for the list's one-time reload.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = Phone.nextStarted(test, 5000);
        assertEquals(QuizSubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppFlags.isReady);

        // Reads the score back from the server with the stored token to check that the answers
        // arrived and were marked there.
        JsonObject report = JsonParser.parseString(Phone.http(url + "bundle-upload-facade/quizzes/quiz-1/results-report/users/ut-student-1",
                token, null)).getAsJsonObject();
        // Worked numbers: two answers sent, both earn their one mark (lowercase "g" included), and
        // the skipped question counts for neither, so marks 2 and attempted 2.
        assertEquals(2, report.get("marksObtained").getAsInt());
        assertEquals(2, report.get("questionsAttempted").getAsInt());

        QuizSubmitSuccessActivity success = Robolectric.buildActivity(QuizSubmitSuccessActivity.class, next).setup().get();
        // The success screen's action button leads on to the result screen.
        success.binding.btnAction.performClick();
        assertEquals(TestResultActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitWithTheServerDownShowsTheErrorAndStays() throws Exception {
        signIn("student@school.example", "student123", null);
        TestQuestionActivity test = startTest();
        // Skips to the last question with no answers, then opens the submit dialog.
        test.questionBinding.skipText.performClick();
        test.questionBinding.skipText.performClick();
        test.questionBinding.nextButton.performClick();
        // The server is stopped only after the dialog is up, so the failure happens on the submit
        // request itself.
        server.stop();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        View decor = test.getWindow().getDecorView();
        // The error appears as a Snackbar, looked up by the Material library's text id in the
        // window's decor view.
        assertTrue(until(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null, 3000));
        assertEquals("Please check your internet connection and retry again.",
                ((TextView) decor.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(test).getNextStartedActivity());
        // A failed submit leaves the flag false, so the list will not reload on resume.
        assertFalse(AppFlags.isReady);
    }

    // ------------------------------------------------------------------ results

    @Test
    public void resultShowsTheServersScoreAndTheDetails() throws Exception {
        // Seeds a stored response for quiz-1 with two answered questions (status 1) and one
        // skipped (status 0); the first answer is correct and the second is wrong.
        signIn("student@school.example", "student123", Phone.seed(s -> s.getAsJsonArray("quizResponses").add(JsonParser.parseString(
                "{\"id\":\"ut-student-1:quiz-1\",\"userTenantId\":\"ut-student-1\",\"quizId\":\"quiz-1\",\"quizResponses\":["
                        + "{\"questionId\":\"q-1\",\"answerId\":\"a-2\",\"answerValue\":\"Four\",\"status\":1},"
                        + "{\"questionId\":\"q-2\",\"answerId\":\"a-4\",\"answerValue\":\"One\",\"status\":1},"
                        + "{\"questionId\":\"q-3\",\"status\":0}]}"))));
        TestResultActivity result = results();
        // Worked numbers: one mark out of a total of three gives 1 / 3 = 33.33%, shown with two
        // decimals.
        assertEquals("33.33%", result.testResultBinding.txtLabel1.getText().toString());
        // The second label counts answered questions (two with status 1) and the third shows
        // correct over total, 1/3.
        assertEquals("2", result.testResultBinding.txtLabel2.getText().toString());
        assertEquals("1/3", result.testResultBinding.txtLabel3.getText().toString());
        assertEquals("Failed", result.testResultBinding.txtLabel5.getText().toString());

        // The details link starts the question screen in result mode, where answers are shown and
        // not edited.
        result.testResultBinding.txtLabel6.performClick();
        Intent review = Phone.nextStarted(result, 5000);
        assertTrue(review.getBooleanExtra("isResultMode", false));
        TestQuestionActivity test = Robolectric.buildActivity(TestQuestionActivity.class, review).setup().get();
        // In result mode the Next button is hidden; Skip steps through the questions.
        assertEquals(View.GONE, test.questionBinding.nextButton.getVisibility());
        assertEquals(getString(R.string.your_answer_correct), test.questionBinding.skippedText.getText().toString());
        test.questionBinding.skipText.performClick();
        assertEquals(getString(R.string.your_answer_incorrect), test.questionBinding.skippedText.getText().toString());
        // For a wrong answer the correct one is spelled out: question 2 expects "Two" against the
        // stored "One".
        assertEquals("Correct Answer : Two", test.questionBinding.correctAnswerText.getText().toString());
        test.questionBinding.skipText.performClick();
        assertEquals(getString(R.string.you_skipped_the_question), test.questionBinding.skippedText.getText().toString());
        // On the last question Skip reads Close and finishes the review.
        assertEquals(getString(R.string.close), test.questionBinding.skipText.getText().toString());
        test.questionBinding.skipText.performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void passNeedsMoreThanThePassMarkAndZeroTotalShowsZero() throws Exception {
        signIn("student@school.example", "student123", Phone.seed(s -> {
            // Sets the pass mark to 100 and seeds three correct answers, so the score equals the
            // pass mark exactly.
            quiz(s).addProperty("passPercentage", 100);
            s.getAsJsonArray("quizResponses").add(JsonParser.parseString(
                    "{\"id\":\"ut-student-1:quiz-1\",\"userTenantId\":\"ut-student-1\",\"quizId\":\"quiz-1\",\"quizResponses\":["
                            + "{\"questionId\":\"q-1\",\"answerId\":\"a-2\",\"answerValue\":\"Four\",\"status\":1},"
                            + "{\"questionId\":\"q-2\",\"answerId\":\"a-3\",\"answerValue\":\"Two\",\"status\":1},"
                            + "{\"questionId\":\"q-3\",\"answerId\":\"a-5\",\"answerValue\":\"g\",\"status\":1}]}"));
        }));
        TestResultActivity full = results();
        assertEquals("100.00%", full.testResultBinding.txtLabel1.getText().toString());
        // Worked numbers: 100.00% is not above a pass mark of 100, so the result is Failed;
        // passing needs a score strictly above the pass mark.
        assertEquals("Failed", full.testResultBinding.txtLabel5.getText().toString());

        // A result with no questions and a pass mark of -1 checks the zero-total case.
        com.lanlevia.app.model.TestResultDto none = new com.lanlevia.app.model.TestResultDto();
        none.setPassPercentage(-1);
        // Posting straight into the view model's LiveData redraws the screen without a server
        // call.
        full.resultViewModel.getTestResult().setValue(none);
        // With a total of zero the percentage shows 0.00% and the count 0/0 instead of dividing by
        // zero; 0 is above -1, so the result reads Passed.
        assertEquals("0.00%", full.testResultBinding.txtLabel1.getText().toString());
        assertEquals("0/0", full.testResultBinding.txtLabel3.getText().toString());
        assertEquals("Passed", full.testResultBinding.txtLabel5.getText().toString());
    }

    @Test
    public void dueDateReadsTheIsoHourOnTheTwentyFourHourClock() {
        // The due date is formatted in the default time zone, so it is pinned to UTC here and
        // restored in finally so later tests keep the machine's zone.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            Quiz quiz = new Quiz();
            quiz.setDueDateTime("2027-01-31T12:30:00.000Z");
            // Worked numbers: 12:30 UTC is read as hour 12 on the 24-hour clock and printed as
            // 12:30 PM.
            assertEquals("Due 31-01-2027 | 12:30 PM", quiz.getDate());
            quiz.setDueDateTime("2027-01-31T00:15:00.000Z");
            quiz.setQuizStatus("completed");
            // 00:15 prints as 12:15 AM, and a completed quiz drops the "Due " prefix.
            assertEquals("31-01-2027 | 12:15 AM", quiz.getDate());
        } finally {
            // Restoring in finally keeps the changed default zone from leaking even when an
            // assertion fails.
            java.util.TimeZone.setDefault(zone);
        }
    }

    // ------------------------------------------------------------------ teacher quizzes

    @Test
    public void teacherSeesPublishedQuizzesAndItsPreview() throws Exception {
        signIn("teacher@school.example", "teacher123", null);
        QuizzesFragment tests = openTestsTab();
        TeacherQuizSearchFragment teacher = (TeacherQuizSearchFragment) child(tests, "TeacherQuizzesFragment");
        // The teacher fragment loads its list asynchronously; the adapter appears once the first
        // page arrives.
        assertTrue(until(() -> teacher.adapter != null, 5000));
        // The teacher's default view lists their drafts, and the header says so.
        assertEquals(getString(R.string.search_my_quiz_drafts), teacher.binding7.filterArticlesText.getText().toString());
        assertEquals("Note names (draft)", teacherRow(teacher.binding7.recyclerView, 0).statusText.getText().toString());

        // The header opens the filter screen marked as coming from the quiz list.
        teacher.binding7.rootLayout.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isComingFormQuiz", false));
        TeacherQuizAdapter drafts = teacher.adapter;
        // Returning "PublishedByUniversity" switches the list to published quizzes; the wait needs
        // both a new adapter and a non-null one, since the reload may clear the field first.
        shadowOf(main.get()).receiveResult(open, 200, new Intent().putExtra("selectedMediaType", "PublishedByUniversity"));
        assertTrue(until(() -> teacher.adapter != drafts && teacher.adapter != null, 5000));
        assertEquals(getString(R.string.search_published_quizzes), teacher.binding7.filterArticlesText.getText().toString());
        BaseAssignmentBinding row = teacherRow(teacher.binding7.recyclerView, 0);
        assertEquals("Rhythm basics", row.statusText.getText().toString());

        // A teacher's row opens the instructions in result mode with isFromTeacher set, as a
        // preview of the quiz rather than an attempt.
        row.contentLayout.performClick();
        Intent preview = Phone.nextStarted(main.get(), 5000);
        assertEquals(QuizInstructionActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("isResultMode", false) && preview.getBooleanExtra("isFromTeacher", false));
        QuizInstructionActivity instructions = Robolectric.buildActivity(QuizInstructionActivity.class, preview).setup().get();
        // The preview still loads the quiz from the server, shown by the name being filled in.
        assertTrue(until(() -> instructions.binding.testNameText.getText().length() > 0, 5000));
    }

    @Test
    public void teacherQuizzesPageByTen() throws Exception {
        // Adds eleven copies of the second seeded quiz, quiz-3 through quiz-13, which with the
        // original make twelve entries for the teacher's default list.
        signIn("teacher@school.example", "teacher123", Phone.seed(s -> {
            JsonArray quizzes = s.getAsJsonArray("quizzes");
            for (int i = 3; i <= 13; i++) {
                JsonObject q = quizzes.get(1).getAsJsonObject().deepCopy();
                q.addProperty("id", "quiz-" + i);
                q.addProperty("contentId", "quiz-" + i);
                quizzes.add(q);
            }
        }));
        TeacherQuizSearchFragment teacher = (TeacherQuizSearchFragment) child(openTestsTab(), "TeacherQuizzesFragment");
        // Worked numbers: twelve entries over pages of ten; the wait holds until both pages have
        // arrived, after which no load-more row is left.
        assertTrue(until(() -> teacher.adapter != null && teacher.adapter.items.size() == 12, 5000));
        assertFalse(teacher.adapter.showLoadMore);
    }

    @Test
    public void teacherSearchStartsAfterThreeCharacters() throws Exception {
        signIn("teacher@school.example", "teacher123", null);
        // The search opens with status 1 in its intent, selecting which of the teacher's quizzes
        // it searches.
        SearchTeacherQuizActivity search = Robolectric.buildActivity(SearchTeacherQuizActivity.class,
                new Intent().putExtra("status", 1)).setup().get();
        SearchView view = search.binding.searchView;
        // As with the student search, two characters run no query.
        view.setQuery("rh", false);
        idle(1000);
        assertNull(search.adapter);
        view.setQuery("rhy", false);
        // The third character finds the one matching quiz.
        assertTrue(until(() -> search.adapter != null && search.adapter.items.size() == 1, 5000));
    }

    // ------------------------------------------------------------------ helpers

    private QuizzesFragment openTestsTab() throws Exception {
        // setup() runs the whole create-start-resume cycle; the idle calls let posted work and
        // fragment transactions finish before views are touched.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        // The fifth button of the bottom bar opens the Tests tab, found under the tag
        // "TestsFragment".
        main.get().binding.viewBottomBar.binding.fifthMenuButton.performClick();
        idle(500);
        return (QuizzesFragment) main.get().getSupportFragmentManager().findFragmentByTag("TestsFragment");
    }

    private QuizListFragment openQuizList() throws Exception {
        // The usual case waits for rows.
        return openQuizList(true);
    }

    /**
     * withRows=false is for seeds with no quizzes, where the adapter may never appear and waiting
     * for it would fail.
     */
    private QuizListFragment openQuizList(boolean withRows) throws Exception {
        QuizListFragment list = (QuizListFragment) child(openTestsTab(), "QuizzesFragment");
        if (withRows) assertTrue(until(() -> list.quizAdapter != null, 5000));
        // A short idle lets the rows lay out so row() can find their view holders.
        idle(200);
        return list;
    }

    /**
     * Opens the instructions for a content id and waits until the quiz has loaded and its name is
     * shown.
     */
    private QuizInstructionActivity instructions(String quizId) throws Exception {
        QuizInstructionActivity a = Robolectric.buildActivity(QuizInstructionActivity.class,
                new Intent().putExtra("CONTENT_ID", quizId)).setup().get();
        // Both conditions are needed: the quiz model is stored in App.instance before the views
        // are filled.
        assertTrue(until(() -> App.instance.quiz != null && a.binding.testNameText.getText().length() > 0, 5000));
        return a;
    }

    /** Instructions of quiz-1, then Start: the test's first question. */
    private TestQuestionActivity startTest() throws Exception {
        // Follows the intent the instructions started, so the question screen gets the same extras
        // as in the app.
        QuizInstructionActivity a = instructions("quiz-1");
        a.binding.nextButton.performClick();
        TestQuestionActivity test = Robolectric.buildActivity(TestQuestionActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        idle(200);
        return test;
    }

    /** The result screen of quiz-1, as the list's completed row opens it. */
    private TestResultActivity results() throws Exception {
        // Builds a minimal quiz for quiz-1 and stores quiz.getQuiz() in App.instance.quiz, as the
        // completed row does, so the result screen has a quiz to load results for.
        Quiz quiz = new Quiz();
        quiz.setContentId("quiz-1");
        quiz.setName("Rhythm basics");
        App.instance.quiz = quiz.getQuiz();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class).setup().get();
        // clControls becomes visible only once the result has loaded, so it serves as the ready
        // signal.
        assertTrue(until(() -> result.testResultBinding.clControls.getVisibility() == View.VISIBLE, 5000));
        return result;
    }

    /**
     * Looks up a child by tag through the host's child manager; tags need not match class names,
     * as "QuizzesFragment" holds the QuizListFragment.
     */
    private static Fragment child(Fragment host, String tag) {
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Waits for the row at a position to be laid out, then returns the binding of that QuizAdapter
     * row.
     */
    private static GuidedStepBinding row(RecyclerView list, int position) throws Exception {
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return ((QuizAdapter.QuizHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Same as row() but for the teacher's adapter and its row binding.
     */
    private static BaseAssignmentBinding teacherRow(RecyclerView list, int position) throws Exception {
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return ((TeacherQuizAdapter.TeacherQuizViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Reads the text of a TextView found by id in an activity, for views not reached through a
     * binding.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Resolves string resources so assertions follow the app's own wording.
     */
    private static String getString(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    /**
     * Returns the first entry of the seed's quizzes array, the quiz the tests treat as quiz-1;
     * edits to it change that quiz.
     */
    private static JsonObject quiz(JsonObject seed) {
        return seed.getAsJsonArray("quizzes").get(0).getAsJsonObject();
    }

    /**
     * Access token from the last sign-in, used for direct server calls such as the results report;
     * restartServer replaces it.
     */
    private String token;

    /** What a login leaves behind (tokens, the user row from auth/me, the role flag, the region's URL), against a fresh server. */
    private void signIn(String username, String password, File seed) throws Exception {
        // Runs Phone.server() before the new server is created.
        Phone.server();
        // Uses the edited seed if one is given, else the default seed file; server data goes under
        // target/test-server-quiz.
        server = new LocalServer(seed != null ? seed : new File("stubs/seed.json"), new File("target/test-server-quiz"));
        url = server.start(0);
        // Signs in through Phone against the new address, leaving the session in the App as the
        // real login would.
        Phone.signIn(url, username, password);
        // Keeps the App's access token for direct HTTP calls from the tests.
        token = ((App) ApplicationProvider.getApplicationContext()).accessToken;
    }

    /** A new server with the given seed on the same address (the session moves over). */
    private void restartServer(File seed) throws Exception {
        // Pulls the port out of the base URL: an address ending in ":41234/" yields 41234, so the
        // new server comes up where the app already points.
        int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        // The old server must stop before the new one binds the same port.
        server.stop();
        server = new LocalServer(seed != null ? seed : new File("stubs/seed.json"), new File("target/test-server-quiz"));
        server.start(port);
        // The new server has no session from before, so the student is logged in again with the
        // fixed student credentials and tenant; this restart therefore suits the student tests
        // only.
        JsonObject tokens = JsonParser.parseString(Phone.http(url + "auth-facade/auth/login-token", null,
                "{\"username\":\"student@school.example\",\"password\":\"student123\",\"tenantId\":\"tenant-1\"}")).getAsJsonObject();
        // Stores the new tokens in the App and reloads the server configuration so the app's next
        // requests carry a session the new server accepts.
        token = tokens.get("accessToken").getAsString();
        ((App) ApplicationProvider.getApplicationContext()).saveTokens(token, tokens.get("refreshToken").getAsString());
        ((App) ApplicationProvider.getApplicationContext()).loadServerConfig();
    }

}
