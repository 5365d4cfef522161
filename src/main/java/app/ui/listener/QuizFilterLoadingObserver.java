/*
 * Observer that mirrors a Boolean loading value onto the quiz filter screen's progress indicator:
 * true shows it, false hides it.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

public final class QuizFilterLoadingObserver implements p.r.r_2 {
    public final QuizAndAssignmentFilterActivity activity;

    public QuizFilterLoadingObserver(QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity) {
        this.activity = quizAndAssignmentFilterActivity;
    }

    @Override
    public final void a(Object obj) {
        // Held as SuperBaseActivity, the type through which showProgress is called here.
        SuperBaseActivity superBaseActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = QuizAndAssignmentFilterActivity.INITIAL_STATE;
        s.n.b.h.e(superBaseActivity, "this$0");
        s.n.b.h.d(bool, "it");
        // A null value would fail when unboxed, so the source is expected to post only true or
        // false.
        superBaseActivity.showProgress(bool.booleanValue());
    }
}
