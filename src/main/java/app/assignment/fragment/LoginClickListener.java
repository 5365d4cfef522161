/*
 * Before opening the sign-up screen with isFromMayBeLater set to true, the click dismisses the
 * profile prompt if one exists.
 */
package app.assignment.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.SignUpActivity;

/**
 * Login button of the profile screen's maybe-later prompt: closes the prompt and opens sign-up.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public LoginClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // promptDialog can be null; then the click only starts the sign-up screen.
        Dialog dialog = fragment.promptDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.startActivity(new Intent(fragment.requireActivity(), SignUpActivity.class).putExtra("isFromMayBeLater", true));
    }
}
