/*
 * Each call to a toggles the sound menu through the held controller; the value passed in is
 * ignored.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.SoundMenuController;
import p.r.r_2;

public final class ResetMenuConsumer implements r_2 {
    public final SoundMenuController controller;

    public ResetMenuConsumer(SoundMenuController soundMenuController) {
        this.controller = soundMenuController;
    }

    @Override
    public final void a(Object obj) {
        SoundMenuController soundMenuController = this.controller;
        int i = SoundMenuController.INITIAL_STATE;
        soundMenuController.toggleSoundMenu();
    }
}
