/*
 * Dialog button handler for the test question screen. It turns on review-marked mode and shows the
 * marked questions, starting from the activity's default index.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionDialogListener2 implements DialogInterface.OnClickListener {
    public final TestQuestionActivity activity;

    public TestQuestionDialogListener2(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestQuestionActivity activity = this.activity;
        // The flag is set before showMarkedQuestion is called, so that call sees review mode on.
        activity.isMarkedReview = true;
        activity.showMarkedQuestion(TestQuestionActivity.DEFAULT_INDEX);
    }
}
