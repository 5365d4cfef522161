/*
 * Whenever the attached view is clicked, opens the audio settings screen's calibration message
 * dialog with the input-type title and its explanation string.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingInputTypeClickListener implements View.OnClickListener {
    public final AudioSettingActivity activity;

    public AudioSettingInputTypeClickListener(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSettingActivity audioSettingActivity = this.activity;
        int i = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        // Both strings are resolved from resources at click time, so they follow the current
        // locale.
        String string = audioSettingActivity.getString(R.string.input_type);
        String string2 = audioSettingActivity.getString(R.string.msg_input_type);
        audioSettingActivity.showCalibrationMessageDialog(string, string2);
    }
}
