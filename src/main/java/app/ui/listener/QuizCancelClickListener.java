/*
 * Handles a dialog button by cancelling the dialog and then finishing the quiz instruction
 * activity, which closes that screen.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanlevia.app.view.activity.QuizInstructionActivity;

public final class QuizCancelClickListener implements DialogInterface.OnClickListener {
    public final QuizInstructionActivity activity;

    public QuizCancelClickListener(QuizInstructionActivity quizInstructionActivity) {
        this.activity = quizInstructionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        int i2 = QuizInstructionActivity.INITIAL_STATE;
        s.n.b.h.e(activity, "this$0");
        // The dialog is cancelled before finish, so it is closed rather than left showing over an
        // activity that is finishing.
        dialogInterface.cancel();
        activity.finish();
    }
}
