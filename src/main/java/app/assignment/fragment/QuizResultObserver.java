/*
 * Receives a loaded Quiz for the teacher quiz search screen and stores it on the App instance. If
 * the quiz has questions, it opens QuizInstructionActivity in teacher result mode; otherwise it
 * shows a long toast saying the quiz has no questions.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.QuizInstructionActivity;

import java.util.ArrayList;

import p.r.r_2;
import s.n.b.h;

public final class QuizResultObserver implements r_2 {

    public final TeacherQuizSearchFragment owner;


    public QuizResultObserver(TeacherQuizSearchFragment teacherQuizSearchFragment) {
        this.owner = teacherQuizSearchFragment;
    }
    @Override
    public final void a(Object obj) {
        TeacherQuizSearchFragment teacherQuizSearchFragment = this.owner;
        Quiz quizResponse = (Quiz) obj;
        int i = TeacherQuizSearchFragment.INITIAL_PAGE;
        h.e(teacherQuizSearchFragment, "this$0");
        App app = App.instance;
        if (app != null) {
            // The quiz is stored on App first, and the question count below is then read back from
            // app.quiz.
            app.quiz = quizResponse;
        }
        h.c(app);
        Quiz quiz = app.quiz;
        h.c(quiz);
        ArrayList<Question> questions = quiz.getQuestions();
        // A null question list counts as zero, so it reaches the toast in the same way an empty
        // list does.
        if ((questions == null ? 0 : questions.size()) > 0) {
            Intent intent = new Intent(teacherQuizSearchFragment.getContext(), QuizInstructionActivity.class);
            intent.putExtra("isAssignment", false);
            h.c(quizResponse);
            // CONTENT_ID carries the quiz's id, alongside the assignment, result-mode and teacher
            // flags set around it.
            intent.putExtra("CONTENT_ID", quizResponse.getId());
            intent.putExtra("isResultMode", true);
            intent.putExtra("isFromTeacher", true);
            teacherQuizSearchFragment.startActivity(intent);
            return;
        }
        // The final argument 1 is Toast.LENGTH_LONG.
        Toast.makeText(teacherQuizSearchFragment.requireActivity(), "This quiz has no question", 1).show();
    }

}
