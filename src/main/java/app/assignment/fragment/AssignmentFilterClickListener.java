package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

/**
 * Opens the filter screen from QuizzesFragment2.
 */
public final class AssignmentFilterClickListener implements View.OnClickListener {
    public final QuizzesFragment2 fragment;

    @Override
    public final void onClick(View view) {
        QuizzesFragment2 fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), QuizAndAssignmentFilterActivity.class);
        // Current media type and group selections go to the filter screen; its result comes back
        // to this fragment with request code 200.
        intent.putExtra("selectedMediaTypeValue", fragment.selectedMediaType);
        intent.putExtra("selectedGroupListValue", fragment.selectedGroups);
        // throws if the fragment is no longer attached to an activity
        fragment.requireActivity();
        fragment.startActivityForResult(intent, 200, null);
    }

    public AssignmentFilterClickListener(QuizzesFragment2 fragment) {
        this.fragment = fragment;
    }
}
