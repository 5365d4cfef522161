/*
 * Observer that runs the sound player activity's back handling on every emission, whatever the
 * value. Posting anything to the observed data acts like a back press.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

/** Goes back when the observed value changes. */
public final class SoundPlayerBackObserver implements Observer {
    public final SoundPlayerActivity activity;

    public SoundPlayerBackObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SoundPlayerActivity activity = this.activity;
        activity.onBackPressed();
    }
}
