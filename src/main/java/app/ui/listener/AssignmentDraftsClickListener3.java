/*
 * Clicking the bound view asks the drafts activity to show its delete dialog, passing null as the
 * first argument and true as the second.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftsClickListener3 implements View.OnClickListener {
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsClickListener3(AssignmentDraftsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.showDeleteDialog(null, true);
    }
}
