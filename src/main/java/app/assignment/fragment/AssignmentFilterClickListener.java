/*
 * Launches QuizAndAssignmentFilterActivity for a result, passing the fragment's current
 * selectedMediaType and selectedGroups as extras so the filter screen opens on the present choice;
 * the result returns to the fragment under request code 200.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

/**
 * Opens the filter screen from AssignmentsFragment.
 */
public final class AssignmentFilterClickListener implements View.OnClickListener {
    public final AssignmentsFragment fragment;

    @Override
    public final void onClick(View view) {
        AssignmentsFragment fragment = this.fragment;
        // requireContext throws when the fragment has no context, so a click after detachment
        // fails here before any extra is read.
        Intent intent = new Intent(fragment.requireContext(), QuizAndAssignmentFilterActivity.class);
        intent.putExtra("selectedMediaTypeValue", fragment.selectedMediaType);
        intent.putExtra("selectedGroupListValue", fragment.selectedGroups);
        // throws if the fragment is no longer attached to an activity
        fragment.startActivityForResult(intent, 200, null);
    }

    public AssignmentFilterClickListener(AssignmentsFragment fragment) {
        this.fragment = fragment;
    }
}
