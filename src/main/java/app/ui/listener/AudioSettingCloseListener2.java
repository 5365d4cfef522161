/*
 * Closes the audio settings screen on click by finishing the activity, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingCloseListener2 implements View.OnClickListener {
    public final AudioSettingActivity activity;

    public AudioSettingCloseListener2(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
