package app.menu.actions;

import app.ui.listener.QueryCallback;
import com.lanlevia.app.view.custom.VerticalViewMenu;
import p.r.r_2;

/**
 * Handles the waveforms choice in the vertical view menu. It sends the "Waveforms_Selected" event,
 * but the redirect target passed to redirectSoundPlayer, if set, is "Tracks".
 */
public final class WaveformsSelectionConsumer implements r_2 {
    public final VerticalViewMenu menu;

    public WaveformsSelectionConsumer(VerticalViewMenu verticalViewMenu) {
        this.menu = verticalViewMenu;
    }

    @Override
    public final void a(Object obj) {
        VerticalViewMenu verticalViewMenu = this.menu;
        int i = VerticalViewMenu.VIEW_MENU_UNUSED_FLAG;
        verticalViewMenu.sendSongEvent("Waveforms_Selected");
        QueryCallback queryCallback = verticalViewMenu.redirectSoundPlayer;
        if (queryCallback != null) {
            queryCallback.redirect("Tracks");
        }
    }
}
