/*
 * Treats a click as a back press on the quiz instruction screen, delegating to the activity's
 * onBackPressed so the same path runs as for the system back button.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.QuizInstructionActivity;

public final class QuizInstructionClickListener implements View.OnClickListener {
    public final QuizInstructionActivity activity;

    public QuizInstructionClickListener(QuizInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizInstructionActivity quizInstructionActivity = this.activity;
        int i = QuizInstructionActivity.INITIAL_STATE;
        quizInstructionActivity.onBackPressed();
    }
}
