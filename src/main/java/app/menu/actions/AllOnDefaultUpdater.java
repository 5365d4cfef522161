/*
 * Flips the sound menu's all-on default to the opposite of the all-on button's selection, then
 * acts on the shared SongPlayer. If the button reads selected afterwards, every channel in its
 * list is muted and has solo cleared; otherwise stopAllChannels is called.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.MenuButton;
import app.audio.mixer.MixerChannel;
import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.custom.SoundMenu;
import com.lanlevia.app.view.custom.SoundMenuController;
import p.r.r_2;

public final class AllOnDefaultUpdater implements r_2 {
    public final SoundMenuController controller;

    public AllOnDefaultUpdater(SoundMenuController soundMenuController) {
        this.controller = soundMenuController;
    }

    @Override
    public final void a(Object obj) {
        SoundMenuController soundMenuController = this.controller;
        int i = SoundMenuController.INITIAL_STATE;
        SoundMenu soundMenu = soundMenuController.getSoundMenu();
        soundMenu.setAllOnDefault(!((MenuButton) soundMenu.getAllOnButton()).getSelected());
        if (((MenuButton) soundMenuController.getSoundMenu().getAllOnButton()).getSelected()) {
            // the shared player is created on first use
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            // The channel walk holds the player's lock, so code that changes channels under the
            // same lock cannot run at the same time; a null channel list means no channel is
            // touched.
            synchronized (songPlayer.lock) {
                Iterable iterable = songPlayer.channels;
                if (iterable != null) {
                    for (Object next : iterable) {
                        MixerChannel mixerChannel = (MixerChannel) next;
                        mixerChannel.mute();
                        // Each channel ends the loop both muted and not soloed.
                        mixerChannel.setSolo(false);
                    }
                }
            }
            return;
        }
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        songPlayer2.stopAllChannels();
    }
}
