/*
 * Checks the second radio button of the audio-setting form on click.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.AudioSettingActivity;

import app.databinding.FormBinding;

public final class AudioSettingClickListener implements View.OnClickListener {
    public final AudioSettingActivity activity;

    public AudioSettingClickListener(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSettingActivity audioSettingActivity = this.activity;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        FormBinding formBinding = audioSettingActivity.binding;
        // A null binding leaves the button null, and the click then does nothing instead of
        // throwing.
        RadioButton radioButton = formBinding == null ? null : formBinding.rbSecond;
        // Checking this button through setChecked unchecks its siblings in the same RadioGroup, as
        // any RadioButton selection does.
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
    }
}
