package app.ui.listener;

import android.content.DialogInterface;

public final class TestQuestionDismissListener implements DialogInterface.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no fields.
     */
    public static final TestQuestionDismissListener instance = new TestQuestionDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes on its own.
    }
}
