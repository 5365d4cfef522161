/*
 * Flips the sound menu's loop default to the opposite of the loop button's selection. It then
 * posts the button's selection, read afresh after that call, to the shared SongPlayer's
 * observablePlayingInLoop.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.MenuButton;
import app.audio.mixer.SongPlayer;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.custom.SoundMenu;
import com.lanlevia.app.view.custom.SoundMenuController;
import p.r.r_2;

public final class LoopDefaultUpdater implements r_2 {
    public final SoundMenuController controller;

    public LoopDefaultUpdater(SoundMenuController soundMenuController) {
        this.controller = soundMenuController;
    }

    @Override
    public final void a(Object obj) {
        SoundMenuController soundMenuController = this.controller;
        int i = SoundMenuController.INITIAL_STATE;
        SoundMenu soundMenu = soundMenuController.getSoundMenu();
        soundMenu.setLoopDefault(!((MenuButton) soundMenu.getLoopButton()).getSelected());
        // the shared player is created on first use
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        // soundPlay is taken straight from the player and used without a null check, so the player
        // must already hold one.
        SoundPlay soundPlay = songPlayer.soundPlay;
        soundPlay.observablePlayingInLoop().postValue(((MenuButton) soundMenuController.getSoundMenu().getLoopButton()).getSelected());
    }
}
