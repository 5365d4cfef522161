/*
 * Click handler that sends a view click on the question screen through the activity's own back
 * handling, so both paths act alike.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionBackListener implements View.OnClickListener {
    public final TestQuestionActivity activity;

    public TestQuestionBackListener(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
