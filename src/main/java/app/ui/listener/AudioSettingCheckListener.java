/*
 * When this radio button becomes checked, it unchecks the second radio button, shows the top group
 * and hides the bottom group, so the pair acts as a manual either-or choice. Every view is reached
 * through the activity's binding. Each step is skipped when the binding or that view is null.
 */
package app.ui.listener;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.databinding.FormBinding;
import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AudioSettingActivity activity;

    public AudioSettingCheckListener(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AudioSettingActivity audioSettingActivity = this.activity;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        s.n.b.h.e(audioSettingActivity, "this$0");
        // Only the check event acts; an uncheck callback returns without touching the layout.
        if (z) {
            FormBinding formBinding = audioSettingActivity.binding;
            ViewGroup bottomGroup = null;
            RadioButton radioButton;
            if (formBinding == null) {
                radioButton = null;
            } else {
                radioButton = formBinding.rbSecond;
            }
            if (radioButton != null) {
                // The other button is cleared by hand because the two buttons are not tied
                // together by a shared group here.
                radioButton.setChecked(false);
            }
            FormBinding formBinding2 = audioSettingActivity.binding;
            ViewGroup viewGroup;
            if (formBinding2 == null) {
                viewGroup = null;
            } else {
                viewGroup = formBinding2.clTop;
            }
            if (viewGroup != null) {
                // 0 is View.VISIBLE, and the 8 below is View.GONE, so the bottom group takes no
                // layout space.
                viewGroup.setVisibility(0);
            }
            FormBinding formBinding3 = audioSettingActivity.binding;
            if (formBinding3 != null) {
                bottomGroup = formBinding3.clBottom;
            }
            if (bottomGroup != null) {
                bottomGroup.setVisibility(8);
            }
        }
    }
}
