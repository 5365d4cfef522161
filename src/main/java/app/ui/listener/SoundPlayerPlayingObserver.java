/*
 * Disables the sound player's controls when the received flag matches Boolean.TRUE, and enables
 * them otherwise.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import p.r.r_2;
import s.n.b.h;

public final class SoundPlayerPlayingObserver implements r_2 {
    public final SoundPlayerActivity activity;

    @Override
    public final void a(Object value) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Boolean bool = (Boolean) value;
        int recordRequestCode = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        h.e(soundPlayerActivity, "this$0");
        // Exactly one setControlsEnabled call is made for each value, so the controls always end
        // in a definite state.
        if (h.a(bool, Boolean.TRUE)) {
            soundPlayerActivity.setControlsEnabled(false);
        } else {
            soundPlayerActivity.setControlsEnabled(true);
        }
    }

    public SoundPlayerPlayingObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }
}
