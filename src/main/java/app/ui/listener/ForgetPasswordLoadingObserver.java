/*
 * Forwards each Boolean it receives to the forgot-password screen's showProgress method.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.ForgetPasswordActivity;

public final class ForgetPasswordLoadingObserver implements p.r.r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordLoadingObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        // The value is unboxed on the next line, so a null Boolean would throw
        // NullPointerException there.
        Boolean bool = (Boolean) obj;
        forgetPasswordActivity.showProgress(bool.booleanValue());
    }
}
