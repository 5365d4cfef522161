/*
 * Opens the assignment-user filter screen on click. It hands over the activity's current
 * reviewType under the key selectedReviewType and starts the screen for a result with request code
 * 200, so the reply returns to this activity with that code.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.AssignmentUserActivity;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

import s.n.b.h;

public final class AssignmentUserFilterClickListener2 implements View.OnClickListener {
    public final AssignmentUserActivity activity;

    @Override
    public final void onClick(View view) {
        AssignmentUserActivity this$0 = this.activity;
        int i = AssignmentUserActivity.NONE2;
        h.e(this$0, "this$0");
        Intent intent = new Intent(this$0, AssignmentUserFilterActivity.class);
        intent.putExtra("selectedReviewType", this$0.reviewType);
        // reviewType is read at click time, not when the listener is built.
        this$0.startActivityForResult(intent, 200);
    }

    public AssignmentUserFilterClickListener2(AssignmentUserActivity assignmentUserActivity) {
        this.activity = assignmentUserActivity;
    }
}
