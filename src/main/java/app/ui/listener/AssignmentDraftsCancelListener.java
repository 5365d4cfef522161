/*
 * A shared, stateless dialog button handler that cancels the dialog it is attached to, so one
 * instance can serve many dialogs.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class AssignmentDraftsCancelListener implements DialogInterface.OnClickListener {
    public static final AssignmentDraftsCancelListener INSTANCE = new AssignmentDraftsCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is ignored instead of being cancelled.
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }
}
