/*
 * Opens the song detail screen in assignment mode when clicked, passing the assignment identifiers
 * held by the instruction activity, then finishes that activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.AssignmentInstructionActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;

public final class AssignmentInstructionStartListener implements View.OnClickListener {
    public final AssignmentInstructionActivity activity;

    public AssignmentInstructionStartListener(AssignmentInstructionActivity assignmentInstructionActivity) {
        this.activity = assignmentInstructionActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SongDetailActivity.class);
        intent.putExtra("isAssignment", true);
        intent.putExtra("ContentId", activity.contentId);
        intent.putExtra("assignmentId", activity.assignmentId);
        intent.putExtra("originalBundleId", activity.originalBundleId);
        // Name, artist and cover URL are sent as empty strings rather than left out, so
        // getStringExtra on the receiving side returns "" instead of null.
        intent.putExtra("SongName", "");
        intent.putExtra("SongArtist", "");
        intent.putExtra("SongCoverArtUrl", "");
        intent.putExtra("isAssignmentReviewFlow", activity.isAssignmentReviewFlow);
        activity.startActivity(intent);
        // Because finish follows startActivity, going back from the detail screen does not return
        // to the instructions.
        activity.finish();
    }
}
