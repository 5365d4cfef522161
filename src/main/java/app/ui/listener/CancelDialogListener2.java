package app.ui.listener;

import android.content.DialogInterface;

/**
 * The Class CancelDialogListener2 is implementation of OnClickListener Interface for dialog button click action
 */
public final class CancelDialogListener2 implements DialogInterface.OnClickListener {

    /**
     * A single shared instance. It holds no state and ignores which button was pressed, so any
     * dialog button that should only cancel can reuse it.
     */
    public static final CancelDialogListener2 INSTANCE = new CancelDialogListener2();

    /**
     * When a button in a dialog is clicked, the onClick method is called.
     *
     * @param dialog represents a dialog box or popup window that prompts the user for something.
     * @param which specify which button is clicked in the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel the dialog
        if (dialog != null)
            dialog.cancel();
    }
}
