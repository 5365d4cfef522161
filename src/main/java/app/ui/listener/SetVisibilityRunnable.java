/*
 * Runnable that, when run, applies a stored visibility value such as View.GONE to the divider in
 * the sound player's binding.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.MainPanelBinding;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import java.util.Objects;

public final class SetVisibilityRunnable implements Runnable {
    public final SoundPlayerActivity activity;
    public final int visibility;

    public SetVisibilityRunnable(SoundPlayerActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        MainPanelBinding binding = this.activity.binding;
        View view;
        if (binding == null) {
            view = null;
        } else {
            view = binding.divider;
        }
        // A missing binding or divider throws NullPointerException instead of being skipped.
        Objects.requireNonNull(view);
        view.setVisibility(this.visibility);
    }
}
