/*
 * Reacts to a ThemedItem by switching the ViewMenuController's view menu value to Story. Unlike
 * MixerSelectedObserver and WaveformsSelectedObserver, it logs no menu event first.
 */
package app.menu.actions;

import app.audio.core.ThemedItem;

import com.lanlevia.app.view.custom.ViewMenuController;

public final class StorySelectedObserver implements p.r.r_2 {
    public final ViewMenuController viewMenuController;

    @Override
    public final void a(Object value) {
        ViewMenuController controller = this.viewMenuController;
        ThemedItem item = (ThemedItem) value;
        int index = ViewMenuController.DEFAULT_MENU_INDEX;
        controller.setViewMenuValue("Story");
    }

    public StorySelectedObserver(ViewMenuController viewMenuController) {
        this.viewMenuController = viewMenuController;
    }
}
