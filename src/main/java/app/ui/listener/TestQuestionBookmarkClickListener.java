/*
 * Toggles the bookmark on the current question of the quiz held by App.instance and keeps the
 * quiz's marked-question list in step. A click flips isMarked on the question at currentIndex and
 * refreshes the bookmark icon. If the question became marked, it is appended to
 * getMarkedQuestions. If it became unmarked, the marked entry matched against the captured
 * question's id is removed.
 */
package app.ui.listener;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.ImageView;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.Iterator;
import java.util.List;

import s.n.b.h;

public final class TestQuestionBookmarkClickListener implements View.OnClickListener {
    public final TestQuestionActivity activity;
    /**
     * Icon handed to updateBookmarkIcon after each toggle.
     */
    public final ImageView bookmarkIcon;
    /**
     * Question captured when the listener was built. Its id, not the current index, decides which
     * marked entry is removed.
     */
    public final Question question;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestQuestionActivity testQuestionActivity = this.activity;
        ImageView imageView = this.bookmarkIcon;
        Question question = this.question;
        int defaultIndex = TestQuestionActivity.DEFAULT_INDEX;
        h.e(testQuestionActivity, "this$0");
        h.e(question, "$question");
        App app = App.instance;
        // App.instance and its quiz are read again at each step rather than cached. A null
        // instance yields a null Quiz here.
        Quiz selectedQuiz = app == null ? null : app.quiz;
        h.c(selectedQuiz);
        List questions = selectedQuiz.getQuestions();
        h.c(questions);
        Question question2 = (Question) questions.get(testQuestionActivity.currentIndex);
        App app2 = App.instance;
        Quiz selectedQuiz2 = app2 == null ? null : app2.quiz;
        h.c(selectedQuiz2);
        List questions2 = selectedQuiz2.getQuestions();
        h.c(questions2);
        // Flips the flag: a marked question becomes unmarked and the other way round. The same
        // list entry is read twice, once to write and once to read the old value.
        question2.setMarked(!((Question) questions2.get(testQuestionActivity.currentIndex)).isMarked());
        h.d(imageView, "imgBookMark");
        testQuestionActivity.updateBookmarkIcon(imageView);
        App app3 = App.instance;
        Quiz selectedQuiz3 = app3 == null ? null : app3.quiz;
        h.c(selectedQuiz3);
        List questions3 = selectedQuiz3.getQuestions();
        h.c(questions3);
        // The state after the flip picks the branch: false means remove from the marked list, true
        // means add to it.
        if (!((Question) questions3.get(testQuestionActivity.currentIndex)).isMarked()) {
            App app4 = App.instance;
            Quiz quiz = app4 == null ? null : app4.quiz;
            h.c(quiz);
            List<Question> markedQuestions = quiz.getMarkedQuestions();
            int index = 0;
            Iterator<Question> it = markedQuestions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                int nextIndex = index + 1;
                // The counter only goes negative after passing Integer.MAX_VALUE, and in that case
                // the Kotlin helper throws instead of returning a wrong position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Question next = it.next();
                // The loop keeps a running index beside the iterator. Example: with a match at the
                // second entry, index 1 is removed and the method returns. Without any match, the
                // iterator runs out and nothing is removed.
                if (!h.a(question.getId(), next.getId())) {
                    index = nextIndex;
                } else {
                    App app5 = App.instance;
                    Quiz quiz2 = app5 == null ? null : app5.quiz;
                    h.c(quiz2);
                    // Removal is by position, so index must advance in step with each call to
                    // next.
                    quiz2.getMarkedQuestions().remove(index);
                    return;
                }
            }
        } else {
            App app6 = App.instance;
            Quiz quiz3 = app6 == null ? null : app6.quiz;
            h.c(quiz3);
            List<Question> markedQuestions2 = quiz3.getMarkedQuestions();
            h.c(markedQuestions2);
            App app7 = App.instance;
            Quiz quiz4 = app7 != null ? app7.quiz : null;
            h.c(quiz4);
            List questions4 = quiz4.getQuestions();
            h.c(questions4);
            Question question3 = (Question) questions4.get(testQuestionActivity.currentIndex);
            h.d(question3, "App.instance?.selectedQuiz!!.questions!!.get(\n                        currentQuestionNo\n                    )");
            // Adds the object taken from the question list at currentIndex, not the captured
            // question.
            markedQuestions2.add(question3);
        }
    }

    public TestQuestionBookmarkClickListener(TestQuestionActivity testQuestionActivity, ImageView imageView, Question question) {
        this.activity = testQuestionActivity;
        this.bookmarkIcon = imageView;
        this.question = question;
    }
}
