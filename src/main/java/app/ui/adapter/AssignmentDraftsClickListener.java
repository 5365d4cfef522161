/*
 * Opens AssignmentDraftsActivity for one tapped assignment, passing its bundle id, its content id
 * and its uploading flag as extras, and starts it from the adapter's Context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.Assignments;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftsClickListener implements View.OnClickListener {
    public final AssignmentAdapter holder;
    public final Assignments assignment;

    public AssignmentDraftsClickListener(AssignmentAdapter holder, Assignments assignment) {
        this.holder = holder;
        this.assignment = assignment;
    }

    @Override
    public final void onClick(View view) {
        AssignmentAdapter _this = holder;
        Assignments model = assignment;

        Intent mIntent = new Intent(_this.context, AssignmentDraftsActivity.class);
        mIntent.putExtra("bundleId", model == null ? null : model.getBundleId());
        // The assignment's content id is sent under the key assignmentId, not under a content id
        // key.
        mIntent.putExtra("assignmentId", model == null ? null : model.getContentId());
        // With a null model every one of these three extras is null, and the activity is still
        // started.
        mIntent.putExtra("isUploading", model == null ? null : model.isUploading());
        _this.context.startActivity(mIntent);
    }
}
