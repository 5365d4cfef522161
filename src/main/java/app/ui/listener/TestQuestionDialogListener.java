/*
 * Dialog button handler on the test question screen that opens the submit dialog through
 * showSubmitDialog, whichever button index it is attached to. Neither the dialog nor the index is
 * read, and the dialog it came from is not dismissed here.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionDialogListener implements DialogInterface.OnClickListener {
    public final TestQuestionActivity activity;

    public TestQuestionDialogListener(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestQuestionActivity activity = this.activity;
        int DEFAULT_INDEX = TestQuestionActivity.DEFAULT_INDEX;
        activity.showSubmitDialog();
    }
}
