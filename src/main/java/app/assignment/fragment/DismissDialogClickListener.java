/*
 * Closes the owning media-list fragment's login dialog when clicked, without clearing the
 * fragment's reference to it.
 */
package app.assignment.fragment;

import android.app.Dialog;
import android.view.View;

// Dismiss the login dialog
public final class DismissDialogClickListener implements View.OnClickListener {
    public final MediaListFragment owner;

    @Override
    public final void onClick(View view) {
        MediaListFragment fragment = this.owner;
        int stateNone = MediaListFragment.STATE_NONE;
        // The dialog field may still be null, and then the click does nothing.
        Dialog dialog = fragment.loginDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public DismissDialogClickListener(MediaListFragment owner) {
        this.owner = owner;
    }
}
