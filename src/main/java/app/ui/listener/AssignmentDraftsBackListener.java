/*
 * Click handler that sends a view click to the drafts activity's back handling, so this button
 * behaves like the system back key.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftsBackListener implements View.OnClickListener {
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsBackListener(AssignmentDraftsActivity assignmentDraftsActivity) {
        this.activity = assignmentDraftsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        s.n.b.h.e(assignmentDraftsActivity, "this$0");
        // Goes through onBackPressed rather than finish, so any back handling the activity
        // overrides also runs for this button.
        assignmentDraftsActivity.onBackPressed();
    }
}
