/*
 * Opens the filter-by-type screen from the assignment user screen, passing the currently selected
 * review type along so the filter screen receives it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.AssignmentUserActivity;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

/**
 * Implementation of ClickListener interface for open Filter by type popup
 */
public final class AssignmentUserFilterClickListener implements View.OnClickListener {

    public final AssignmentUserActivity assignmentUserActivity;

    public AssignmentUserFilterClickListener(AssignmentUserActivity assignmentUserActivity) {
        this.assignmentUserActivity = assignmentUserActivity;
    }

    @Override
    public final void onClick(View v) {
        AssignmentUserActivity activity = assignmentUserActivity;
        Intent intent = new Intent(activity, AssignmentUserFilterActivity.class);
        intent.putExtra("selectedReviewType", activity.reviewType);
        // Request code 200 marks this result when it comes back to the activity's
        // onActivityResult, so both places must use the same number.
        activity.startActivityForResult(intent, 200);
    }
}
