/*
 * Publishes the clicked quiz to the selectedQuiz LiveData of TeacherQuizAdapter, but only when the
 * quiz is clickable.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Quiz;

import s.n.b.h;

public final class ClickableQuizOpenClickListener implements View.OnClickListener {
    public final Quiz quiz;
    public final TeacherQuizAdapter adapter;

    public ClickableQuizOpenClickListener(Quiz quiz, TeacherQuizAdapter teacherQuizAdapter) {
        this.quiz = quiz;
        this.adapter = teacherQuizAdapter;
    }

    @Override
    public final void onClick(View view) {
        Quiz quiz = this.quiz;
        TeacherQuizAdapter teacherQuizAdapter = this.adapter;
        h.e(teacherQuizAdapter, "this$0");
        Boolean clickable = quiz == null ? null : quiz.isClickable();
        h.c(clickable);
        if (clickable) {
            // postValue hands the value to the main thread, so observers see it later, and if
            // posts come quickly only the latest may be delivered.
            teacherQuizAdapter.selectedQuiz.postValue(quiz);
        }
    }
}
