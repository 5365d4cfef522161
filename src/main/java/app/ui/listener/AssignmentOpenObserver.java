/*
 * Takes an assignment passed to a and, when it is not null, hides the loading indicator and opens
 * the assignment instruction screen with the assignment's fields as extras. A null value does
 * nothing and leaves the loading indicator as it was.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.model.Assignments;
import com.lanlevia.app.view.activity.AssignmentInstructionActivity;
import com.lanlevia.app.view.activity.NotificationActivity;

import p.r.r_2;

public final class AssignmentOpenObserver implements r_2 {
    public final NotificationActivity activity;

    public AssignmentOpenObserver(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void a(Object obj) {
        Assignments assignments = (Assignments) obj;
        if (assignments != null) {
            activity.showLoading(false);
            Intent intent = new Intent(activity, AssignmentInstructionActivity.class);
            // The bundle id goes under contentId and also under originalBundleId below, so both
            // extras hold the same value.
            intent.putExtra("contentId", assignments.getBundleId());
            intent.putExtra("assignmentId", assignments.getId());
            // This extra carries the bundle the assignment is recorded over, as the assignment list sends it.
            intent.putExtra("originalBundleId", assignments.getBundleId());
            intent.putExtra("name", assignments.getName());
            // The due date is passed exactly as getDateForAssignment returns it, with no
            // formatting here.
            intent.putExtra("dueDateTime", assignments.getDateForAssignment());
            intent.putExtra("instructions", assignments.getInstructions());
            activity.startActivity(intent);
        }
    }
}
