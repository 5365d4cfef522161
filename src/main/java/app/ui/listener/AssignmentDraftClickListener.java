/*
 * Handles a tap on a draft's bottom-sheet option by closing the sheet and asking the drafts
 * activity to show its delete dialog for the captured song. The sheet, activity and song are fixed
 * at construction, so one listener serves exactly one draft.
 */
package app.ui.listener;

import android.view.View;

import app.audio.core.BindingBottomSheetDialog;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftClickListener implements View.OnClickListener {
    public final BindingBottomSheetDialog bottomDialog;
    public final AssignmentDraftsActivity activity;
    public final Song model;

    public AssignmentDraftClickListener(BindingBottomSheetDialog bottomSheetDialog, AssignmentDraftsActivity assignmentDraftsActivity, Song song) {
        this.bottomDialog = bottomSheetDialog;
        this.activity = assignmentDraftsActivity;
        this.model = song;
    }

    @Override
    public final void onClick(View view) {
        BindingBottomSheetDialog bottomSheetDialog = this.bottomDialog;
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        Song song = this.model;
        // The sheet is closed before the delete dialog is shown, so only the dialog stays on
        // screen.
        bottomSheetDialog.dismiss();
        assignmentDraftsActivity.showDeleteDialog(song, false);
    }
}
