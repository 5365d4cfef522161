/*
 * Dialog button handler that cancels the dialog; it keeps no state, so the single INSTANCE is
 * shared.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class EditProfileCancelListener implements DialogInterface.OnClickListener {
    public static final EditProfileCancelListener INSTANCE = new EditProfileCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is skipped rather than dereferenced.
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }
}
