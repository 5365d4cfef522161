/*
 * Dismisses the dialog it was built with on click, ignoring which view was clicked.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class MyWorkDetailDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public MyWorkDetailDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
