/*
 * Observer that copies an observed error string onto the new-password field. An empty or null
 * string clears the field's error, and any other text is shown as the error.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.ResetPasswordActivity;

import app.databinding.BaseSetPasswordBinding;

/** Shows or clears the password field error. */
public final class ResetPasswordErrorObserver4 implements Observer {
    public final ResetPasswordActivity activity;

    public ResetPasswordErrorObserver4(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordActivity activity = this.activity;
        String error = (String) obj;
        // TextUtils.isEmpty treats null and "" alike, so both clear the error instead of showing
        // an empty one.
        if (TextUtils.isEmpty(error)) {
            BaseSetPasswordBinding binding = activity.binding;
            binding.editNewPassword.setError(null);
        } else {
            BaseSetPasswordBinding binding = activity.binding;
            binding.editNewPassword.setError(error);
        }
    }
}
