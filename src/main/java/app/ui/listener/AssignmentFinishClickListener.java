/*
 * Click handler that closes the assignment user activity passed to its constructor. Each click
 * calls finish() on that stored activity, and the class keeps no other state.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.AssignmentUserActivity;

/** Closes the activity. */
public final class AssignmentFinishClickListener implements View.OnClickListener {
    public final AssignmentUserActivity activity;

    public AssignmentFinishClickListener(AssignmentUserActivity assignmentUserActivity) {
        this.activity = assignmentUserActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
