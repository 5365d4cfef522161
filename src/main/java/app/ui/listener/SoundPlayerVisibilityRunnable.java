/*
 * Runnable that applies a visibility value, captured at construction, to the view menu group in
 * the sound player activity's binding. Because each instance keeps its own value, such as
 * View.VISIBLE or View.GONE, creating a new one later does not change what an already posted
 * instance applies.
 */
package app.ui.listener;

import android.view.ViewGroup;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.databinding.MainPanelBinding;

/** Applies the given visibility to the player container. */
public final class SoundPlayerVisibilityRunnable implements Runnable {
    public final SoundPlayerActivity activity;
    public final int visibility;

    public SoundPlayerVisibilityRunnable(SoundPlayerActivity soundPlayerActivity, int visibility) {
        this.activity = soundPlayerActivity;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        SoundPlayerActivity activity = this.activity;
        int visibility = this.visibility;
        MainPanelBinding binding = activity.binding;
        ViewGroup group;
        if (binding == null) {
            group = null;
        } else {
            group = binding.viewMenu;
        }
        group.setVisibility(visibility);
    }
}
