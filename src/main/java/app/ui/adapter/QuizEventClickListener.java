/*
 * Passes the clicked quiz from a QuizAdapter row to the adapter's pendingLoader listener, without
 * the clickable check that ClickableQuizEditClickListener makes.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Quiz;

import s.n.b.h;

public final class QuizEventClickListener implements View.OnClickListener {
    public final QuizAdapter adapter;
    public final Quiz quiz;

    public QuizEventClickListener(QuizAdapter quizAdapter, Quiz quiz) {
        this.adapter = quizAdapter;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        QuizAdapter quizAdapter = this.adapter;
        Quiz quiz = this.quiz;
        h.e(quizAdapter, "this$0");
        QuizAssignmentListener quizAssignmentListener = quizAdapter.pendingLoader;
        // With no listener set on the adapter, the click does nothing.
        if (quizAssignmentListener != null) {
            h.c(quiz);
            quizAssignmentListener.onQuizSelected(quiz);
        }
    }
}
