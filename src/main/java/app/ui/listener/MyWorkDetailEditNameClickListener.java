/*
 * Opens a dialog for renaming a recording project. Each call builds a new untitled, transparent,
 * dimmed dialog, fills the name field with the recording's current title, hides the error text,
 * and wires OK to ProjectRenameClickListener and Cancel to MyWorkDetailDismissListener before
 * showing it.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.Window;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

import p.r.r_2;

/***
 * Implementation of observer interface that opens the edit project name dialog
 */
public final class MyWorkDetailEditNameClickListener implements r_2 {

    public final MyWorkDetailActivity myWorkDetailActivity;

    public MyWorkDetailEditNameClickListener(MyWorkDetailActivity myWorkDetailActivity) {
        this.myWorkDetailActivity = myWorkDetailActivity;
    }

    @Override
    public final void a(Object o) {
        MyWorkDetailActivity activity = myWorkDetailActivity;
        // The value must be a RecordingBundlesDto.
        RecordingBundlesDto recording = (RecordingBundlesDto) o;
        Dialog dialog = new Dialog(activity);
        // no title bar
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window1 = dialog.getWindow();
        if (window1 != null) {
            // dim the content behind the dialog
            window1.addFlags(2);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // 0.7 keeps the content behind partly visible; the amount takes effect because the dim
            // flag was added above.
            window2.setDimAmount(0.7F);
        }
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        dialog.setContentView(R.layout.dialog_edit_project_name);
        CustomEditTextView nameView = (CustomEditTextView) dialog.findViewById(R.id.editProjectName);
        nameView.setText(recording.getTitle());
        CustomTextView errorView = (CustomTextView) dialog.findViewById(R.id.txtProjectError);
        // 8 is View.GONE, so the error text starts hidden and takes no space.
        errorView.setVisibility(8);
        ((CustomButton) dialog.findViewById(R.id.btnOk)).setOnClickListener(new ProjectRenameClickListener(nameView, errorView, activity, recording, dialog));
        ((CustomButton) dialog.findViewById(R.id.btnCancel)).setOnClickListener(new MyWorkDetailDismissListener(dialog));
        dialog.show();
    }
}
