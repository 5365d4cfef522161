/*
 * Passes each Boolean given to a to the sign-up activity's showLoading, which shows or hides its
 * loading indicator.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SignUpActivity;

import p.r.r_2;

public final class SignUpLoadingObserver implements r_2 {
    public final SignUpActivity activity;

    public SignUpLoadingObserver(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void a(Object obj) {
        Boolean isLoading = (Boolean) obj;
        activity.showLoading(isLoading);
    }
}
