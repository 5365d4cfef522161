/*
 * Click handler that dismisses the given dialog and then checks the second radio button of the
 * audio settings form.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.AudioSettingActivity;

import app.databinding.FormBinding;

public final class DismissAndCheckListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AudioSettingActivity activity;

    public DismissAndCheckListener(Dialog dialog, AudioSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        AudioSettingActivity activity = this.activity;
        int initialCount = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        // Dismissal happens first and always, even when the form binding is absent.
        dialog.dismiss();
        FormBinding binding = activity.binding;
        // With no binding or no button, the click only closes the dialog and leaves the selection
        // unchanged.
        RadioButton it2 = binding == null ? null : binding.rbSecond;
        if (it2 != null) {
            it2.setChecked(true);
        }
    }
}
