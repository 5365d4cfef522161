/*
 * Handles a tap on the profile tab of a ViewBottomBar. Unless a coach mark is showing or
 * MyProfileFragment is already the current tag, it records the new tag, resets the menu buttons,
 * marks the third one active and asks the bar's fragment controller to show a new ProfileFragment.
 */
package app.menu.actions;

import android.view.View;

import app.databinding.BottomBarBinding;
import app.assignment.fragment.ProfileFragment;
import app.ui.listener.FragmentNavigator;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.ViewBottomBar;

public final class BottomBarProfileClickListener implements View.OnClickListener {
    public final ViewBottomBar bottomBar;

    @Override
    public final void onClick(View view) {
        ViewBottomBar bar = this.bottomBar;
        int i = ViewBottomBar.VIEW_BOTTOM_BAR_UNUSED_FLAG;
        App app = App.instance;
        // Both conditions must hold, so a repeated tap on the tab that is already current does
        // nothing.
        if (!(app != null && app.isCoachMarkShowing) && !"MyProfileFragment".equals(bar.currentFragmentTag)) {
            bar.currentFragmentTag = "MyProfileFragment";
            bar.resetMenuButtons();

            BottomBarBinding mBinding = bar.binding;
            // The button is activated after resetMenuButtons, so the reset cannot undo it.
            mBinding.thirdMenuButton.setActive(true);

            FragmentNavigator navigator = bar.fragmentController;
            navigator.showFragment(new ProfileFragment(), "MyProfileFragment");
        }
    }

    public BottomBarProfileClickListener(ViewBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }
}
