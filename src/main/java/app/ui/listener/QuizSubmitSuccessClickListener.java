/*
 * Opens the test result screen for the quiz held on the application object, then finishes the
 * submit-success screen so it leaves the back stack.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.QuizSubmitSuccessActivity;
import com.lanlevia.app.view.activity.TestResultActivity;

public final class QuizSubmitSuccessClickListener implements View.OnClickListener {
    public final QuizSubmitSuccessActivity activity;

    public QuizSubmitSuccessClickListener(QuizSubmitSuccessActivity quizSubmitSuccessActivity) {
        this.activity = quizSubmitSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        Intent intent = new Intent(activity2, TestResultActivity.class);
        App app = App.instance;
        // If App.instance or its quiz is null, the extra is stored with a null value rather than
        // skipped. The same lookup is repeated for the name below.
        Quiz quiz = app == null ? null : app.quiz;
        intent.putExtra("QuizId", quiz == null ? null : quiz.getId());
        App app2 = App.instance;
        Quiz quiz2 = app2 == null ? null : app2.quiz;
        intent.putExtra("QuizName", quiz2 == null ? null : quiz2.getName());
        activity2.startActivity(intent);
        activity2.finish();
    }
}
