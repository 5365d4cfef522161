/*
 * Observer that closes the quiz instruction screen whenever its LiveData emits.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.QuizInstructionActivity;

public final class QuizInstructionFinishObserver implements Observer {

    public final QuizInstructionActivity activity;

    public QuizInstructionFinishObserver(QuizInstructionActivity quizInstructionActivity) {
        this.activity = quizInstructionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity quizActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = QuizInstructionActivity.INITIAL_STATE;
        // The Boolean is ignored, so true, false and null all finish the activity.
        quizActivity.finish();
    }
}
