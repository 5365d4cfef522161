/*
 * Handles a tap on the feeds tab of a ViewBottomBar. Unless a coach mark is showing or
 * FeedsFragment is already the current tag, it records the new tag, resets the menu buttons, marks
 * the first one active and asks the bar's fragment controller to show a new HomeFragment.
 */
package app.menu.actions;

import android.view.View;

import app.databinding.BottomBarBinding;
import app.ui.fragment.HomeFragment;
import app.ui.listener.FragmentNavigator;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.ViewBottomBar;

public final class BottomBarFeedsClickListener implements View.OnClickListener {
    public final ViewBottomBar bottomBar;

    @Override
    public final void onClick(View view) {
        ViewBottomBar bar = this.bottomBar;
        int i = ViewBottomBar.VIEW_BOTTOM_BAR_UNUSED_FLAG;
        App app = App.instance;
        // Both conditions must hold, so a repeated tap on the tab that is already current does
        // nothing.
        if (!(app != null && app.isCoachMarkShowing) && !"FeedsFragment".equals(bar.currentFragmentTag)) {
            bar.currentFragmentTag = "FeedsFragment";
            bar.resetMenuButtons();

            BottomBarBinding mBinding = bar.binding;
            // The button is activated after resetMenuButtons, so the reset cannot undo it.
            mBinding.firstMenuButton.setActive(true);

            FragmentNavigator navigator = bar.fragmentController;
            navigator.showFragment(new HomeFragment(), "FeedsFragment");
        }
    }

    public BottomBarFeedsClickListener(ViewBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }
}
