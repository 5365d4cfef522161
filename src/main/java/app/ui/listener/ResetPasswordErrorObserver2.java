/*
 * Mirrors an error-message stream onto the confirm-password field of the reset-password screen,
 * showing a non-empty message as that field's error and clearing it for null or empty.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.ResetPasswordActivity;

public final class ResetPasswordErrorObserver2 implements Observer<String> {
    public final ResetPasswordActivity activity;

    public ResetPasswordErrorObserver2(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String it) {
        ResetPasswordActivity activity = this.activity;
        {
            if (TextUtils.isEmpty(it)) {
                // Passing null to setError removes any error shown on the field.
                activity.binding.editConfirmPassword.setError(null);
            } else {
                activity.binding.editConfirmPassword.setError(it);
            }
        }
    }
}
