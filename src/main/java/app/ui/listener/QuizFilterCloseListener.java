/*
 * Click handler that finishes the quiz and assignment filter screen it holds, closing it without
 * going through onBackPressed.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

public final class QuizFilterCloseListener implements View.OnClickListener {
    public final QuizAndAssignmentFilterActivity activity;

    public QuizFilterCloseListener(QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity) {
        this.activity = quizAndAssignmentFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity = this.activity;
        int i = QuizAndAssignmentFilterActivity.INITIAL_STATE;
        s.n.b.h.e(quizAndAssignmentFilterActivity, "this$0");
        // No result is set in this handler before finishing.
        quizAndAssignmentFilterActivity.finish();
    }
}
