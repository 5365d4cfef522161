/*
 * Click handler that dismisses the dialog it was built with; the clicked view is ignored.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
