/*
 * Runs when the user pulls to refresh on the assignments screen and chooses the loader from the
 * fragment's isFilterApplied flag at that moment.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Triggered by SwipeRefreshLayout — reloads the filtered or the full assignment list
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AssignmentsFragment owner;

    @Override
    public final void onRefresh() {
        AssignmentsFragment fragment = this.owner;
        int defaultIndex = AssignmentsFragment.DEFAULT_INDEX;
        // With a filter active the filtered list is reloaded, so the refresh keeps the current
        // filter; otherwise the full list is loaded.
        if (fragment.isFilterApplied) {
            fragment.loadFilteredAssignments();
        } else {
            fragment.loadAssignments();
        }

    }

    public RefreshListener(AssignmentsFragment owner) {
        this.owner = owner;
    }
}
