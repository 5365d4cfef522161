/*
 * Reacts to a ThemedItem by logging Waveforms_Selected and switching the ViewMenuController's view
 * menu value to Tracks.
 */
package app.menu.actions;

import app.audio.core.ThemedItem;

import com.lanlevia.app.view.custom.ViewMenuController;

public final class WaveformsSelectedObserver implements p.r.r_2 {
    public final ViewMenuController viewMenuController;

    @Override
    public final void a(Object value) {
        ViewMenuController controller = this.viewMenuController;
        ThemedItem item = (ThemedItem) value;
        int index = ViewMenuController.DEFAULT_MENU_INDEX;
        controller.logMenuEvent("Waveforms_Selected");
        // The value set differs from the logged name: the event says Waveforms, but the menu value
        // is Tracks.
        controller.setViewMenuValue("Tracks");
    }

    public WaveformsSelectedObserver(ViewMenuController viewMenuController) {
        this.viewMenuController = viewMenuController;
    }
}
