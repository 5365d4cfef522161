/*
 * For any value, shows a snackbar anchored to the forgot-password email field with the user_error
 * string from resources; the value itself is never read.
 */
package app.ui.listener;

import app.audio.core.AppUiHelper;
import app.databinding.ForgetPasswordBinding;
import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import p.r.r_2;

public final class ForgetPasswordUserErrorObserver implements r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordUserErrorObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        ForgetPasswordActivity activity = this.activity;
        int NONE = ForgetPasswordActivity.NONE6;
        AppUiHelper appUiHelper = activity.appUiHelper;
        // The binding is used without a null check, so it must be set before this runs or the call
        // throws NullPointerException.
        ForgetPasswordBinding forgetPasswordBinding = activity.binding;
        appUiHelper.showSnackbar(forgetPasswordBinding.emailField, activity.getString(R.string.user_error));
    }
}
