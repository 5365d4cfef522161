/*
 * Handles a click by asking the drafts activity to show its delete dialog, passing null as the
 * first argument and true as the flag; nothing from the clicked view is used.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftsClickListener implements View.OnClickListener {
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsClickListener(AssignmentDraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        assignmentDraftsActivity.showDeleteDialog(null, true);
    }
}
