/*
 * When run, disables the test question's next button by calling setNextButtonEnabled(false) on the
 * activity.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionEnableRunnable implements Runnable {
    public final TestQuestionActivity activity;

    public TestQuestionEnableRunnable(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override
    public final void run() {
        TestQuestionActivity testQuestionActivity = this.activity;
        int i = TestQuestionActivity.DEFAULT_INDEX;
        s.n.b.h.e(testQuestionActivity, "this$0");
        // The code that posts this runnable decides when the button turns off; nothing here turns
        // it back on.
        testQuestionActivity.setNextButtonEnabled(false);
    }
}
