/*
 * On click, reloads the owning fragment's assignments. It calls loadFilteredAssignments when
 * isFilterApplied is true and loadAssignments otherwise, so the filter state at click time decides
 * which load runs.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import android.view.View;

import s.n.b.h;

public final class ToggleClickListener implements View.OnClickListener {
    public ToggleClickListener(AssignmentsFragment quizzesFragment2) {
        this.owner = quizzesFragment2;
    }

    public final AssignmentsFragment owner;

    @Override
    public final void onClick(View it) {
        AssignmentsFragment this$0 = owner;
        int i = AssignmentsFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        if (this$0.isFilterApplied) {
            this$0.loadFilteredAssignments();
        } else {
            this$0.loadAssignments();
        }
    }
}
