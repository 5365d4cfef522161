/*
 * Dialog button handler that closes the test question screen by finishing its activity; which
 * button was pressed is not checked.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class TestQuestionCloseListener implements DialogInterface.OnClickListener {
    public final TestQuestionActivity activity;

    public TestQuestionCloseListener(TestQuestionActivity testQuestionActivity) {
        this.activity = testQuestionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
