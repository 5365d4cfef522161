/*
 * Forwards each loading flag from the quiz instruction screen's stream unchanged to showProgress,
 * which is called through the SuperBaseActivity type.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.QuizInstructionActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

public final class QuizLoadingObserver implements Observer<Boolean> {
    public final QuizInstructionActivity activity;

    public QuizLoadingObserver(QuizInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        SuperBaseActivity activity = this.activity;
        {
            activity.showProgress(it);
        }
    }
}
