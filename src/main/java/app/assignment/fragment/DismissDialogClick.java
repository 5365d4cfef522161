/*
 * Dismisses the profile fragment's promptDialog on click, and does nothing while that field is
 * null.
 */
package app.assignment.fragment;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {
    public final ProfileFragment fragment;

    public DismissDialogClick(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ProfileFragment fragment = this.fragment;
        final Dialog promptDialog = fragment.promptDialog;
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }
}
