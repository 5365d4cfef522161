/*
 * Handles a tap on the tests tab of a ViewBottomBar. Unless a coach mark is showing or
 * TestsFragment is already the current tag, it records the new tag, resets the menu buttons, marks
 * the fifth one active and asks the fragment controller to show a new QuizzesFragment.
 */
package app.menu.actions;

import android.view.View;

import app.databinding.BottomBarBinding;
import app.assignment.fragment.QuizzesFragment;
import app.ui.listener.FragmentNavigator;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.ViewBottomBar;

public final class BottomBarTestsClickListener implements View.OnClickListener {
    public final ViewBottomBar bottomBar;

    @Override
    public final void onClick(View view) {
        ViewBottomBar bar = this.bottomBar;
        int i = ViewBottomBar.VIEW_BOTTOM_BAR_UNUSED_FLAG;
        App app = App.instance;
        // Both conditions must hold, so a repeated tap on the tab that is already current does
        // nothing.
        if (!(app != null && app.isCoachMarkShowing) && !"TestsFragment".equals(bar.currentFragmentTag)) {
            bar.currentFragmentTag = "TestsFragment";
            bar.resetMenuButtons();

            BottomBarBinding mBinding = bar.binding;
            // The button is activated after resetMenuButtons, so the reset cannot undo it.
            mBinding.fifthMenuButton.setActive(true);

            FragmentNavigator navigator = bar.fragmentController;
            navigator.showFragment(new QuizzesFragment(), "TestsFragment");
        }
    }

    public BottomBarTestsClickListener(ViewBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }
}
