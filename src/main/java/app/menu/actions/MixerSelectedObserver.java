/*
 * Reacts to a ThemedItem by logging Mixer_Selected and switching the ViewMenuController's view
 * menu value to Mixer.
 */
package app.menu.actions;

import app.audio.core.ThemedItem;

import com.lanlevia.app.view.custom.ViewMenuController;

public final class MixerSelectedObserver implements p.r.r_2 {
    public final ViewMenuController viewMenuController;

    @Override
    public final void a(Object value) {
        ViewMenuController controller = this.viewMenuController;
        ThemedItem item = (ThemedItem) value;
        int index = ViewMenuController.DEFAULT_MENU_INDEX;
        // The event is logged before the value is set, as in WaveformsSelectedObserver;
        // StorySelectedObserver sets its value without logging.
        controller.logMenuEvent("Mixer_Selected");
        controller.setViewMenuValue("Mixer");
    }

    public MixerSelectedObserver(ViewMenuController viewMenuController) {
        this.viewMenuController = viewMenuController;
    }
}
