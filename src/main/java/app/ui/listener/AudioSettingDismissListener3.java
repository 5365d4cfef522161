/*
 * Click handler whose only action is to dismiss the dialog it was built with; the clicked view is
 * ignored.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class AudioSettingDismissListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public AudioSettingDismissListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
