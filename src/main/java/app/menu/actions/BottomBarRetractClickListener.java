/*
 * Click handler that calls selectMySoundPlay on the held ViewBottomBar.
 */
package app.menu.actions;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.ViewBottomBar;

public final class BottomBarRetractClickListener implements View.OnClickListener {
    public final ViewBottomBar bottomBar;

    @Override
    public final void onClick(View view) {
        ViewBottomBar bar = this.bottomBar;
        int i = ViewBottomBar.VIEW_BOTTOM_BAR_UNUSED_FLAG;
        App app = App.instance;
        // Acts only when App.instance is null or isCoachMarkShowing is false.
        if (!(app != null && app.isCoachMarkShowing)) {
            // Unlike the tab listeners, it checks no currentFragmentTag and changes no button
            // state, so every allowed tap calls selectMySoundPlay again.
            bar.selectMySoundPlay();
        }
    }

    public BottomBarRetractClickListener(ViewBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }
}
