/*
 * Opens SearchAssignmentActivity from AssignmentsFragment with a plain startActivity, so no result
 * comes back and no filter state is passed. There is no coach-mark check, and requireContext
 * throws if the fragment is detached.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.SearchAssignmentActivity;

public final class SearchAssignmentClickListener implements View.OnClickListener {
    public final AssignmentsFragment assignmentFragment;

    @Override
    public final void onClick(View view) {
        assignmentFragment.startActivity(
                new Intent(
                        assignmentFragment.requireContext(),
                        SearchAssignmentActivity.class
                )
        );
    }

    public SearchAssignmentClickListener(AssignmentsFragment assignmentFragment) {
        this.assignmentFragment = assignmentFragment;
    }
}
