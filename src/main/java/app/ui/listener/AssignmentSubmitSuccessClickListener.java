/*
 * After an assignment is submitted, a click either returns to the main screen or opens the drafts
 * screen for that assignment, and the success screen is finished in both cases. The id and the
 * skip flag are fixed when the listener is built. A null id makes the click do nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.audio.AppFlags;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;
import com.lanlevia.app.view.activity.AssignmentSubmitSuccessActivity;
import com.lanlevia.app.view.activity.MainActivity;

public final class AssignmentSubmitSuccessClickListener implements View.OnClickListener {
    public final String assignmentId;
    public final boolean skipDrafts;
    public final AssignmentSubmitSuccessActivity activity;

    public AssignmentSubmitSuccessClickListener(String str, boolean z, AssignmentSubmitSuccessActivity assignmentSubmitSuccessActivity) {
        this.assignmentId = str;
        this.skipDrafts = z;
        this.activity = assignmentSubmitSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        String str = this.assignmentId;
        boolean z = this.skipDrafts;
        AssignmentSubmitSuccessActivity assignmentSubmitSuccessActivity = this.activity;
        // A null assignmentId leaves the click without effect: nothing starts and the screen stays
        // open.
        if (str != null) {
            // An empty id or skipDrafts set to true both lead home, for example id "" or
            // skipDrafts true. Only a non-empty id with skipDrafts false reaches the drafts
            // screen.
            if ((str.length() <= 0) || z) {
                Intent intent = new Intent(assignmentSubmitSuccessActivity, MainActivity.class);
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, so an existing
                // main screen in the task is brought forward and the screens above it are closed.
                intent.setFlags(603979776);
                assignmentSubmitSuccessActivity.startActivity(intent);
                assignmentSubmitSuccessActivity.finish();
                return;
            }
            Intent intent2 = new Intent(assignmentSubmitSuccessActivity, AssignmentDraftsActivity.class);
            intent2.putExtra("assignmentId", str);
            // The bundle id is read from the static AppFlags.message here, before the next line
            // clears it. Swapping the two steps would send an empty value.
            intent2.putExtra("bundleId", AppFlags.message);
            // the pending bundle id is handed over only once
            AppFlags.message = "";
            assignmentSubmitSuccessActivity.startActivity(intent2);
            assignmentSubmitSuccessActivity.finish();
        }
    }
}
