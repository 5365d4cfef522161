/*
 * Publishes the clicked quiz to the selectedQuiz LiveData of TeacherQuizAdapter without any
 * clickable check; the captured quiz is posted as it stands.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Quiz;

import s.n.b.h;

public final class QuizOpenClickListener implements View.OnClickListener {
    public final TeacherQuizAdapter adapter;
    public final Quiz quiz;

    public QuizOpenClickListener(TeacherQuizAdapter teacherQuizAdapter, Quiz quiz) {
        this.adapter = teacherQuizAdapter;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        TeacherQuizAdapter teacherQuizAdapter = this.adapter;
        Quiz quiz = this.quiz;
        h.e(teacherQuizAdapter, "this$0");
        teacherQuizAdapter.selectedQuiz.postValue(quiz);
    }
}
