/*
 * Closes the change-password screen on a back click, unless the screen was opened from the login
 * flow, in which case the click does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.ChangePasswordActivity;

public final class PasswordBackClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public PasswordBackClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChangePasswordActivity activity = this.activity;

        if (!activity.isScreenFromLogin) {
            activity.finish();
        }
    }
}
