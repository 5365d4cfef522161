/*
 * Hides the sound player's bottom panel when clicked and records that state in the activity's
 * isBottomPanelVisible flag.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.databinding.MainPanelBinding;

/**
 * Implementation of ClickListener interface that hides the bottom panel
 */
public final class SoundPlayerHideClickListener implements View.OnClickListener {

    public final SoundPlayerActivity soundPlayerActivity;

    public SoundPlayerHideClickListener(SoundPlayerActivity soundPlayerActivity) {
        this.soundPlayerActivity = soundPlayerActivity;
    }

    @Override
    public final void onClick(View v) {
        SoundPlayerActivity activity = soundPlayerActivity;
        MainPanelBinding binding = activity.binding;
        ViewGroup panel;
        if (binding == null) {
            panel = null;
        } else {
            panel = binding.bottomPanel;
        }
        if (panel != null) {
            // 8 is View.GONE, so the panel also gives up its layout space.
            panel.setVisibility(8);
        }
        // The flag is cleared even when the binding is missing, so it follows the click rather
        // than the view.
        activity.isBottomPanelVisible = false;
    }
}
