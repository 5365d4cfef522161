/*
 * Dismisses the dialog given to the constructor whenever the view it is attached to is clicked; it
 * holds no other state and does not touch any activity.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

import s.n.b.h;

public final class AudioSettingDismissClickListener2 implements View.OnClickListener {
    public final Dialog $dialog;

    @Override
    public final void onClick(View it) {
        Dialog $dialog = this.$dialog;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        h.e($dialog, "$dialog");
        $dialog.dismiss();
    }

    public AudioSettingDismissClickListener2(Dialog dialog) {
        this.$dialog = dialog;
    }
}
