/*
 * Reloads TeacherAssignmentSearchFragment by calling loadAssignments(0) on click;
 * HomeRefreshListener makes the same call on swipe-to-refresh.
 */
package app.assignment.fragment;

import android.view.View;

public final class HomeRefreshClickListener implements View.OnClickListener {
    public final TeacherAssignmentSearchFragment homeFragment;

    @Override
    public final void onClick(View view) {
        homeFragment.loadAssignments(0);
    }

    public HomeRefreshClickListener(TeacherAssignmentSearchFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
