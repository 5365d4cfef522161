/*
 * Click handler for the previous button in a test: it steps back one question, through either the
 * marked-for-review list or the full question list, depending on isMarkedReview.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionPreviousListener implements View.OnClickListener {
    public final TestQuestionActivity activity;

    public TestQuestionPreviousListener(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestQuestionActivity testQuestionActivity = this.activity;
        int i = TestQuestionActivity.DEFAULT_INDEX;
        s.n.b.h.e(testQuestionActivity, "this$0");
        if (testQuestionActivity.isMarkedReview) {
            int i2 = testQuestionActivity.markedIndex;
            // At index 0 nothing happens, so the first question has no previous one; for example,
            // markedIndex 3 shows marked question 2.
            if (i2 > 0) {
                testQuestionActivity.showMarkedQuestion(i2 - 1);
                return;
            }
            return;
        }
        int i3 = testQuestionActivity.currentIndex;
        if (i3 > 0) {
            testQuestionActivity.showQuestion(i3 - 1);
        }
    }
}
