package app.assignment.fragment;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {
    public final MyProfileFragment fragment;

    public DismissDialogClick(final MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MyProfileFragment fragment = this.fragment;
        // Does nothing when promptDialog is null. The field still holds the dialog after it is
        // dismissed.
        final Dialog promptDialog = fragment.promptDialog;
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }
}
