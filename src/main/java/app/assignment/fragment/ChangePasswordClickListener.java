/*
 * Opens ChangePasswordActivity from ProfileFragment with startActivity, so no result comes back;
 * the Intent is built from the fragment's getContext().
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.ChangePasswordActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public final void onClick(View view) {
        App app = App.instance;
        // Starts only when App.instance is null or its isCoachMarkShowing flag is false; otherwise the
        // click does nothing.
        if (!(app != null && app.isCoachMarkShowing)) {
            profileFragment.startActivity(
                    new Intent(
                            profileFragment.getContext(),
                            ChangePasswordActivity.class
                    )
            );
        }
    }

    public ChangePasswordClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
