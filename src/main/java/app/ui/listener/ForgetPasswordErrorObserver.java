/*
 * Shows or clears the email field error on the forgot-password screen from a message string. A
 * null or empty message clears the error; any other text is shown as the error as is.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.databinding.ForgetPasswordBinding;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import p.r.r_2;

public final class ForgetPasswordErrorObserver implements r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordErrorObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        String str = (String) obj;
        if (TextUtils.isEmpty(str)) {
            ForgetPasswordBinding forgetPasswordBinding = forgetPasswordActivity.binding;
            // Passing null rather than an empty string removes the error indicator itself, not
            // just its text.
            forgetPasswordBinding.emailField.setError(null);
            return;
        }
        ForgetPasswordBinding forgetPasswordBinding2 = forgetPasswordActivity.binding;
        forgetPasswordBinding2.emailField.setError(str);
    }
}
