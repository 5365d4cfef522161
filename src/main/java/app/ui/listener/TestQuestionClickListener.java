/*
 * Click listener that calls onNextClicked with true on the test question screen.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionClickListener implements View.OnClickListener {

    public final TestQuestionActivity activity;

    public TestQuestionClickListener(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionActivity testQuestionActivity = this.activity;
        int i = TestQuestionActivity.DEFAULT_INDEX;
        // The clicked view is not used, so any view carrying this listener triggers the same call.
        testQuestionActivity.onNextClicked(true);
    }
}
