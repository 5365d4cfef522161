/*
 * Resets the sound player screen on every emitted value by calling updateScoreTabTint(false) and
 * then showScoreOrKaraoke(false); the emitted value itself is ignored.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerResetObserver implements Observer<Boolean> {
    public final SoundPlayerActivity activity;

    public SoundPlayerResetObserver(SoundPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        SoundPlayerActivity activity = this.activity;
        {
            activity.updateScoreTabTint(false);
            activity.showScoreOrKaraoke(false);
        }
    }
}
