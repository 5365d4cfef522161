/*
 * Click listener whose only effect is dismissing the dialog it was built with; the Kotlin null
 * check throws first if that dialog reference is null.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog $dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.$dialog;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
