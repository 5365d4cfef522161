/*
 * Closes the login dialog if one exists and opens the sign-up screen, marking the intent with the
 * boolean extra isFromMayBeLater set to true.
 */
package app.assignment.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.SignUpActivity;

// Dismiss dialog and navigate to sign up
public final class SignUpClickListener implements View.OnClickListener {
    public final MediaListFragment owner;

    @Override
    public final void onClick(View view) {
        MediaListFragment fragment = this.owner;
        int stateNone = MediaListFragment.STATE_NONE;
        Dialog dialog = fragment.loginDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, instead
        // of passing a null context to the Intent.
        fragment.startActivity((new Intent(fragment.requireActivity(), SignUpActivity.class)).putExtra("isFromMayBeLater", true));
    }

    public SignUpClickListener(MediaListFragment owner) {
        this.owner = owner;
    }
}
