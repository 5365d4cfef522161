/*
 * Opens the instruction screen for an assignment once it has loaded: for a non-null value it hides
 * the progress indicator and starts AssignmentInstructionActivity with the assignment's details as
 * extras. A null value does nothing, so the progress indicator stays as it was.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.model.Assignments;
import com.lanlevia.app.view.activity.AssignmentInstructionActivity;
import com.lanlevia.app.view.activity.MainActivity;
import p.r.r_2;

public final class MainAssignmentObserver implements r_2 {
    public final MainActivity activity;

    public MainAssignmentObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        Assignments assignments = (Assignments) obj;
        if (assignments != null) {
            mainActivity.showProgress(false);
            Intent intent = new Intent(mainActivity, AssignmentInstructionActivity.class);
            intent.putExtra("contentId", assignments.getBundleId());
            intent.putExtra("assignmentId", assignments.getId());
            // The bundle id goes under both contentId and originalBundleId, so both keys carry the
            // same value when the screen opens.
            intent.putExtra("originalBundleId", assignments.getBundleId());
            intent.putExtra("name", assignments.getName());
            intent.putExtra("dueDateTime", assignments.getDateForAssignment());
            intent.putExtra("instructions", assignments.getInstructions());
            mainActivity.startActivity(intent);
        }
    }
}
