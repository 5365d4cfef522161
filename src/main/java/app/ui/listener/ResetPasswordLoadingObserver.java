/*
 * Passes each Boolean given to a straight to the activity's showLoading, so the loading indicator
 * follows every value delivered.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.ResetPasswordActivity;

import p.r.r_2;

public final class ResetPasswordLoadingObserver implements r_2 {
    public final ResetPasswordActivity activity;

    public ResetPasswordLoadingObserver(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        Boolean isLoading = (Boolean) obj;
        activity.showLoading(isLoading);
    }
}
