/*
 * Handles the story choice in the vertical view menu by redirecting redirectSoundPlayer to "Story"
 * if that callback is set. Unlike the other menu choices, it sends no song event.
 */
package app.menu.actions;

import app.ui.listener.QueryCallback;
import com.lanlevia.app.view.custom.VerticalViewMenu;
import p.r.r_2;

public final class StorySelectionConsumer implements r_2 {
    public final VerticalViewMenu menu;

    public StorySelectionConsumer(VerticalViewMenu verticalViewMenu) {
        this.menu = verticalViewMenu;
    }

    @Override
    public final void a(Object obj) {
        VerticalViewMenu verticalViewMenu = this.menu;
        int i = VerticalViewMenu.VIEW_MENU_UNUSED_FLAG;
        QueryCallback queryCallback = verticalViewMenu.redirectSoundPlayer;
        if (queryCallback != null) {
            queryCallback.redirect("Story");
        }
    }
}
