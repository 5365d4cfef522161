/*
 * On any value passed to a, which it ignores, it resets the shared SongPlayer's channels and asks
 * the sound menu to refresh its defaults. The player is created when absent, and the menu step is
 * skipped when the binding or the menu is null.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;

import com.lanlevia.app.view.activity.SoundPlayerActivity;
import com.lanlevia.app.view.custom.SoundMenuController;

import p.r.r_2;

public final class SoundPlayerMenuObserver implements r_2 {
    public final SoundPlayerActivity activity;

    public SoundPlayerMenuObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void a(Object obj) {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer.instance.resetChannels();
        MainPanelBinding binding = activity.binding;
        if (binding != null) {
            SoundMenuController soundMenuController = binding.soundMenu;
            if (soundMenuController != null) {
                soundMenuController.refreshDefaults();
            }
        }
    }
}
