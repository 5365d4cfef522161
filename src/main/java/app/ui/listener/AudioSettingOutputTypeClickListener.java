/*
 * Explains the output type setting: loads a title and a message from string resources and passes
 * them to the activity's calibration message dialog.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AudioSettingActivity;

/**
 * Implementation of ClickListener interface that explains the output type
 */
public final class AudioSettingOutputTypeClickListener implements View.OnClickListener {

    public final AudioSettingActivity audioSettingActivity;

    public AudioSettingOutputTypeClickListener(AudioSettingActivity audioSettingActivity) {
        this.audioSettingActivity = audioSettingActivity;
    }

    @Override
    public final void onClick(View v) {
        AudioSettingActivity activity = audioSettingActivity;
        // Strings are resolved through the activity, so they follow its current resources and
        // locale.
        String title = activity.getString(R.string.output_type);
        String message = activity.getString(R.string.msg_output_type);
        activity.showCalibrationMessageDialog(title, message);
    }
}
