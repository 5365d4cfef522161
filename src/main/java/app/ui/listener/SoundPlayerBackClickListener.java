/*
 * Routes a click on the player's back control to the activity's onBackPressed, so the button
 * behaves like the system back action, including any override in that activity.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerBackClickListener implements View.OnClickListener {
    public final SoundPlayerActivity activity;

    public SoundPlayerBackClickListener(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        soundPlayerActivity.onBackPressed();
    }
}
