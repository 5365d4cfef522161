/*
 * Click handler for an option in a draft's bottom sheet. It dismisses the sheet, then plays the
 * given song within the activity's current assignmentId.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

import app.audio.core.BindingBottomSheetDialog;

public final class DraftOptionClickListener implements View.OnClickListener {

    public final BindingBottomSheetDialog bottomDialog;

    public final AssignmentDraftsActivity activity;

    public final Song song;

    public DraftOptionClickListener(BindingBottomSheetDialog bindingBottomSheetDialog, AssignmentDraftsActivity assignmentDraftsActivity, Song song2) {
        this.bottomDialog = bindingBottomSheetDialog;
        this.activity = assignmentDraftsActivity;
        this.song = song2;
    }

    @Override
    public final void onClick(View view) {
        BindingBottomSheetDialog bindingBottomSheetDialog = this.bottomDialog;
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        Song song = this.song;
        // The sheet is dismissed before playSong is called. The song must be non-null, or getId
        // throws.
        bindingBottomSheetDialog.dismiss();
        assignmentDraftsActivity.playSong(assignmentDraftsActivity.assignmentId, song.getId());
    }
}
