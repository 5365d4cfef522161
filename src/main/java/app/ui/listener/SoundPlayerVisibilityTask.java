/*
 * Sets the sound player screen's root layout to the visibility given at construction. It is a
 * Runnable so that it can be posted to a view or handler.
 */
package app.ui.listener;

import android.view.ViewGroup;

import app.databinding.MainPanelBinding;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerVisibilityTask implements Runnable {
    public final SoundPlayerActivity activity;
    public final int visibility;

    public SoundPlayerVisibilityTask(SoundPlayerActivity soundPlayerActivity, int i) {
        this.activity = soundPlayerActivity;
        // Meant to be one of the View visibility constants, such as View.VISIBLE or View.GONE.
        this.visibility = i;
    }

    @Override
    public final void run() {
        MainPanelBinding binding = this.activity.binding;
        ViewGroup group;
        if (binding == null) {
            group = null;
        } else {
            group = binding.rootLayout;
        }
        group.setVisibility(this.visibility);
    }
}
