/*
 * Stores the received quiz as the app's current quiz. If the quiz has at least one question, it
 * opens QuizInstructionActivity for it; otherwise it shows a toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;

import java.util.ArrayList;
import java.util.Objects;

import p.r.r_2;

public final class TeacherQuizObserver implements r_2 {

    public final SearchTeacherQuizActivity activity;

    public TeacherQuizObserver(SearchTeacherQuizActivity searchTeacherQuizActivity) {
        this.activity = searchTeacherQuizActivity;
    }

    @Override
    public final void a(Object obj) {
        SearchTeacherQuizActivity searchTeacherQuizActivity = this.activity;
        Quiz quiz = (Quiz) obj;

        App app = App.instance;
        if (app != null) {
            // The quiz is stored globally before the check, so it replaces App.quiz even when it
            // has no questions.
            app.quiz = quiz;
        }
        Objects.requireNonNull(app);
        Quiz quiz2 = app.quiz;
        Objects.requireNonNull(quiz2);
        ArrayList<Question> questions = quiz2.getQuestions();
        // A null question list counts as zero and leads to the toast. The extras open the quiz
        // outside an assignment, in result mode, from the teacher side, with the quiz id as
        // CONTENT_ID.
        if ((questions == null ? 0 : questions.size()) > 0) {
            Intent intent = new Intent(searchTeacherQuizActivity, QuizInstructionActivity.class);
            intent.putExtra("isAssignment", false);
            Objects.requireNonNull(quiz);
            intent.putExtra("CONTENT_ID", quiz.getId());
            intent.putExtra("isResultMode", true);
            intent.putExtra("isFromTeacher", true);
            searchTeacherQuizActivity.startActivity(intent);
            return;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(searchTeacherQuizActivity, "This quiz has no question", 1).show();
    }
}
