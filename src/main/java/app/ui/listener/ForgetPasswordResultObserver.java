/*
 * Reacts to a result from the forgot-password flow by calling navigateToLogin on the activity,
 * without reading the value it receives.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import p.r.r_2;

public final class ForgetPasswordResultObserver implements r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordResultObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        ForgetPasswordActivity activity = this.activity;
        int NONE = ForgetPasswordActivity.NONE6;
        // Every value, null included, leads to the same navigation.
        activity.navigateToLogin();
    }
}
