/*
 * Handles a tap on the store tab of a ViewBottomBar. Unless a coach mark is showing or
 * StoreFragment is already the current tag, it records the new tag, resets the menu buttons, marks
 * the fourth one active and shows a new app.assignment.fragment.HomeFragment under the tag
 * StoreFragment.
 */
package app.menu.actions;

import android.view.View;

import app.databinding.BottomBarBinding;
import app.assignment.fragment.HomeFragment;
import app.ui.listener.FragmentNavigator;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.ViewBottomBar;

public final class BottomBarStoreClickListener implements View.OnClickListener {
    public final ViewBottomBar bottomBar;

    @Override
    public final void onClick(View view) {
        ViewBottomBar bar = this.bottomBar;
        int i = ViewBottomBar.VIEW_BOTTOM_BAR_UNUSED_FLAG;
        App app = App.instance;
        // Both conditions must hold, so a repeated tap on the tab that is already current does
        // nothing.
        if (!(app != null && app.isCoachMarkShowing) && !"StoreFragment".equals(bar.currentFragmentTag)) {
            bar.currentFragmentTag = "StoreFragment";
            bar.resetMenuButtons();

            BottomBarBinding mBinding = bar.binding;
            // The button is activated after resetMenuButtons, so the reset cannot undo it.
            mBinding.fourthMenuButton.setActive(true);

            FragmentNavigator navigator = bar.fragmentController;
            navigator.showFragment(new HomeFragment(), "StoreFragment");
        }
    }

    public BottomBarStoreClickListener(ViewBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }
}
