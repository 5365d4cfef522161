/*
 * Closes the dialog given at construction when the attached view is clicked; the clicked view
 * itself is not used.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class AudioSettingDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public AudioSettingDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
