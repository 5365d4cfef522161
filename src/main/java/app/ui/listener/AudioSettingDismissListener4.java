/*
 * Click handler that dismisses the dialog it was built with; the dialog is fixed at construction,
 * so each instance serves only that dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingDismissListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public AudioSettingDismissListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        s.n.b.h.e(dialog, "$dialog");
        dialog.dismiss();
    }
}
