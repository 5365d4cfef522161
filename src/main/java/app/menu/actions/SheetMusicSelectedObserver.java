/*
 * Reacts to a ThemedItem by sending SheetMusic_Selected through the VerticalViewMenu, then asking
 * its redirectSoundPlayer callback to redirect to Score.
 */
package app.menu.actions;

import app.audio.core.ThemedItem;
import app.ui.listener.QueryCallback;

import com.lanlevia.app.view.custom.VerticalViewMenu;

public final class SheetMusicSelectedObserver implements p.r.r_2 {
    public final VerticalViewMenu verticalMenu;

    @Override
    public final void a(Object value) {
        VerticalViewMenu menu = this.verticalMenu;
        ThemedItem themedItem = (ThemedItem) value;
        int i = VerticalViewMenu.VIEW_MENU_UNUSED_FLAG;
        menu.sendSongEvent("SheetMusic_Selected");
        QueryCallback callback = menu.redirectSoundPlayer;
        // With no callback set, the event is still sent but no redirect happens.
        if (callback != null) {
            callback.redirect("Score");
        }
    }

    public SheetMusicSelectedObserver(VerticalViewMenu verticalMenu) {
        this.verticalMenu = verticalMenu;
    }
}
