/*
 * Reads the two review-type radio buttons when apply is clicked and stores their states on the
 * activity. It then sets a result with code 200 and finishes. With neither button checked, the
 * result asks for the filter to be cleared; otherwise it names the chosen review type.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

public final class AssignmentFilterApplyListener implements View.OnClickListener {

    public final AssignmentUserFilterActivity activity;

    public AssignmentFilterApplyListener(AssignmentUserFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RadioButton pendingButton = (RadioButton) activity.findViewById(R.id.cbPending);
        Boolean pendingChecked = pendingButton == null ? null : pendingButton.isChecked();
        activity.isPendingChecked = pendingChecked;
        RadioButton completedButton = (RadioButton) activity.findViewById(R.id.cbCompleted);
        Boolean completedChecked = completedButton == null ? null : completedButton.isChecked();
        boolean completed = completedChecked;
        activity.isCompletedChecked = completed;
        // Pending is read back from the activity field that was just set, so the branch below
        // decides on the same values that are stored for later use.
        boolean pending = activity.isPendingChecked;
        if (!pending && !completed) {
            // Nothing selected: ask the caller to clear the filter.
            Intent intent = new Intent();
            intent.putExtra("clearFilter", true);
            activity.setResult(200, intent);
            activity.finish();
        } else {
            // At least one box is checked in this branch, so this value is true here.
            boolean reviewTypeSelected = pending || completed;
            Intent intent = new Intent();
            intent.putExtra("isReviewTypeSelected", reviewTypeSelected);
            if (reviewTypeSelected) {
                // Pending is tested first, so it wins if both are checked. For example, with only
                // completed checked the extra is "completed".
                if (activity.isPendingChecked) {
                    intent.putExtra("selectedReviewType", "pending");
                } else if (activity.isCompletedChecked) {
                    intent.putExtra("selectedReviewType", "completed");
                }
            } else {
                intent.putExtra("selectedReviewType", "");
            }
            // Both outcomes use result code 200, so only the extras (clearFilter versus
            // isReviewTypeSelected) tell them apart.
            activity.setResult(200, intent);
            activity.finish();
        }
    }
}
