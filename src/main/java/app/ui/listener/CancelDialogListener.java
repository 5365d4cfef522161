/*
 * Shared singleton dialog button handler that cancels the dialog rather than dismissing it, so any
 * cancel listener on that dialog also runs; a null dialog is ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MyWorkDetailActivity.NO_RESULT;
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }
}
