/*
 * Handles a click on a quiz row of QuizAdapter by passing that quiz to the adapter's pendingLoader
 * listener, but only when the quiz reports itself clickable.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Quiz;

import s.n.b.h;

public final class ClickableQuizEditClickListener implements View.OnClickListener {
    public final Quiz quiz;
    public final QuizAdapter adapter;

    public ClickableQuizEditClickListener(Quiz quiz, QuizAdapter quizAdapter) {
        this.quiz = quiz;
        this.adapter = quizAdapter;
    }

    @Override
    public final void onClick(View view) {
        Quiz quiz = this.quiz;
        QuizAdapter quizAdapter = this.adapter;
        h.e(quizAdapter, "this$0");
        // A null quiz gives a null flag here instead of calling isClickable on null.
        Boolean clickable = quiz == null ? null : quiz.isClickable();
        h.c(clickable);
        if (clickable) {
            // The listener is read at click time and may be absent, in which case nothing happens.
            QuizAssignmentListener quizAssignmentListener = quizAdapter.pendingLoader;
            if (quizAssignmentListener != null) {
                quizAssignmentListener.onQuizSelected(quiz);
            }
        }
    }
}
