/*
 * Sends the user from the password reset screen to login when callback a delivers a Boolean; the
 * value is cast but not inspected, so either true or false triggers navigation.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import p.r.r_2;

public final class ForgetPasswordObserver implements r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = ForgetPasswordActivity.DEFAULT_VALUE;
        forgetPasswordActivity.navigateToLogin();
    }
}
