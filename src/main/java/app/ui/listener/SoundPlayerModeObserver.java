/*
 * For any value, calls openPlayerMode(false) on the sound player activity; this mirrors the dialog
 * button that passes true. The received value is never read.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SoundPlayerActivity;
import p.r.r_2;

public final class SoundPlayerModeObserver implements r_2 {
    public final SoundPlayerActivity activity;

    public SoundPlayerModeObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        SoundPlayerActivity activity = this.activity;
        int RECORD_REQUEST_CODE_UNUSED = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        activity.openPlayerMode(false);
    }
}
