package app.menu.actions;

import app.ui.listener.QueryCallback;
import com.lanlevia.app.view.custom.VerticalViewMenu;
import p.r.r_2;

/**
 * Handles the mixer choice in the vertical view menu. It sends the "Mixer_Selected" song event,
 * then redirects redirectSoundPlayer to "Mixer" if that callback is set; with no callback, only
 * the event is sent.
 */
public final class MixerSelectionConsumer implements r_2 {
    public final VerticalViewMenu menu;

    public MixerSelectionConsumer(VerticalViewMenu verticalViewMenu) {
        this.menu = verticalViewMenu;
    }

    @Override
    public final void a(Object obj) {
        VerticalViewMenu verticalViewMenu = this.menu;
        int i = VerticalViewMenu.VIEW_MENU_UNUSED_FLAG;
        verticalViewMenu.sendSongEvent("Mixer_Selected");
        QueryCallback queryCallback = verticalViewMenu.redirectSoundPlayer;
        if (queryCallback != null) {
            queryCallback.redirect("Mixer");
        }
    }
}
