/*
 * Flips the sound menu's all-loud default to the opposite of the all-loud button's current
 * selection. It then calls setVolumeAll on the shared SongPlayer: 0 if the button reads selected
 * afterwards, 100 if it does not.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.MenuButton;
import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.custom.SoundMenu;
import com.lanlevia.app.view.custom.SoundMenuController;
import p.r.r_2;

public final class AllLoudDefaultUpdater implements r_2 {
    public final SoundMenuController controller;

    public AllLoudDefaultUpdater(SoundMenuController soundMenuController) {
        this.controller = soundMenuController;
    }

    @Override
    public final void a(Object obj) {
        SoundMenuController soundMenuController = this.controller;
        int i = SoundMenuController.INITIAL_STATE;
        SoundMenu soundMenu = soundMenuController.getSoundMenu();
        soundMenu.setAllLoudDefault(!((MenuButton) soundMenu.getAllLoudButton()).getSelected());
        // The button is read again after setAllLoudDefault, so the volume follows the state left
        // by that call, not the value read before it.
        if (((MenuButton) soundMenuController.getSoundMenu().getAllLoudButton()).getSelected()) {
            // the shared player is created on first use
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            songPlayer.setVolumeAll(0);
            return;
        }
        // Both branches create SongPlayer.instance if it is still null, because nothing earlier in
        // this method does.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        songPlayer2.setVolumeAll(100);
    }
}
