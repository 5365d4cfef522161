/*
 * Supplies a dialog button listener that does nothing when clicked.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one shared instance serves every dialog that uses it.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = TestQuestionActivity.DEFAULT_INDEX;
    }
}
