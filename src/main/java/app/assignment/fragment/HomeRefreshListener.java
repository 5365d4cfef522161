/*
 * Swipe-to-refresh handler that calls loadAssignments(0) on TeacherAssignmentSearchFragment, the
 * same reload the HomeRefreshClickListener button triggers.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TeacherAssignmentSearchFragment homeFragment;

    @Override
    public final void onRefresh() {
        homeFragment.loadAssignments(0);
    }

    public HomeRefreshListener(TeacherAssignmentSearchFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
