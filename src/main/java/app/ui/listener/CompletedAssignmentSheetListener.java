/*
 * Handles a click in a bottom sheet on the completed assignment screen. The sheet is dismissed
 * first and then the activity's onPlayClicked runs, so the sheet is already closed when that call
 * starts.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.CompletedAssignmentActivity;

import app.audio.core.BindingBottomSheetDialog;

public final class CompletedAssignmentSheetListener implements View.OnClickListener {

    public final BindingBottomSheetDialog bottomSheetDialog;
    public final CompletedAssignmentActivity activity;

    public CompletedAssignmentSheetListener(BindingBottomSheetDialog bottomSheetDialog, CompletedAssignmentActivity activity) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        bottomSheetDialog.dismiss();
        activity.onPlayClicked();
    }
}
