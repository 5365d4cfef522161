/*
 * Each time a Boolean arrives, passes the result of hasActiveTrack on the stored list to
 * setAllOnDefault on the controller's SoundMenu.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.SoundMenuController;

import java.util.List;

public final class SoundSelectionObserver implements p.r.r_2 {
    public final SoundMenuController soundMenuController;
    /**
     * Holds the reference given to the constructor, so hasActiveTrack sees the list's contents
     * when each value arrives, not as they were at construction.
     */
    public final List selectedSounds;

    @Override
    public final void a(Object value) {
        SoundMenuController controller = this.soundMenuController;
        List list = this.selectedSounds;
        Boolean bool = (Boolean) value;
        int i = SoundMenuController.INITIAL_STATE;
        if (controller.hasActiveTrack(list)) {
            controller.getSoundMenu().setAllOnDefault(true);
        } else {
            controller.getSoundMenu().setAllOnDefault(false);
        }
    }

    public SoundSelectionObserver(SoundMenuController soundMenuController, List selectedSounds) {
        this.soundMenuController = soundMenuController;
        this.selectedSounds = selectedSounds;
    }
}
