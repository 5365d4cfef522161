/*
 * Starts a quiz from its instruction screen. It reads the current quiz from the app instance; if
 * the quiz has at least one question, it opens the question screen with the result-mode and
 * from-teacher flags and finishes the instructions. Otherwise it shows a toast and stays.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class QuizStartClickListener implements View.OnClickListener {
    public final QuizInstructionActivity activity;

    public QuizStartClickListener(QuizInstructionActivity quizInstructionActivity) {
        this.activity = quizInstructionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizInstructionActivity quizInstructionActivity = this.activity;
        int i = QuizInstructionActivity.INITIAL_STATE;
        App app2 = App.instance;
        // The app instance and its quiz must both be set; otherwise requireNonNull throws
        // NullPointerException before any navigation.
        Objects.requireNonNull(app2);
        Quiz quiz = app2.quiz;
        Objects.requireNonNull(quiz);
        ArrayList<Question> questions = quiz.getQuestions();
        // A null question list counts as zero questions and leads to the toast.
        if ((questions == null ? 0 : questions.size()) > 0) {
            Intent intent = new Intent(quizInstructionActivity, TestQuestionActivity.class);
            intent.putExtra("isResultMode", quizInstructionActivity.isResultMode);
            intent.putExtra("isFromTeacher", quizInstructionActivity.isFromTeacher);
            quizInstructionActivity.startActivity(intent);
            quizInstructionActivity.finish();
            return;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(quizInstructionActivity, "This quiz has no question", 1).show();
    }
}
