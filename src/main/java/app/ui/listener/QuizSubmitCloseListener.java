/*
 * Closes the quiz submit success screen on click by finishing the activity, ignoring the clicked
 * view.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.QuizSubmitSuccessActivity;

public final class QuizSubmitCloseListener implements View.OnClickListener {
    public final QuizSubmitSuccessActivity activity;

    public QuizSubmitCloseListener(QuizSubmitSuccessActivity quizSubmitSuccessActivity) {
        this.activity = quizSubmitSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
