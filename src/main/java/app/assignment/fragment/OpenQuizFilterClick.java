/*
 * Opens QuizAndAssignmentFilterActivity for a result, seeding it with the quiz list's current
 * media type and selected groups.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

public final class OpenQuizFilterClick implements View.OnClickListener {
    public final QuizListFragment fragment;

    public OpenQuizFilterClick(final QuizListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final QuizListFragment fragment = this.fragment;
        final Intent intent = new Intent(fragment.requireContext(), QuizAndAssignmentFilterActivity.class);
        intent.putExtra("selectedMediaTypeValue", fragment.selectedMediaType);
        intent.putExtra("selectedGroupListValue", fragment.selectedGroups);
        // Request code 200 marks this launch when the result returns to the fragment's
        // onActivityResult; null means no launch options.
        fragment.startActivityForResult(intent, 200, null);
    }
}
