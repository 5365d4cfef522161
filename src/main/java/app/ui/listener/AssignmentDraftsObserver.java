/*
 * Unboxes a Boolean and passes it to the drafts screen's showProgress.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftsObserver implements p.r.r_2 {
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsObserver(AssignmentDraftsActivity assignmentDraftsActivity) {
        this.activity = assignmentDraftsActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        // The cast lets null through, but booleanValue() then throws NullPointerException, so only
        // non-null Booleans may arrive.
        Boolean bool = (Boolean) obj;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        assignmentDraftsActivity.showProgress(bool.booleanValue());
    }
}
