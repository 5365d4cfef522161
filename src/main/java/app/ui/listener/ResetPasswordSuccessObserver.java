package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.ResetPasswordActivity;

import p.r.r_2;

/**
 * Implementation of observer interface for reset password success
 */
public final class ResetPasswordSuccessObserver implements r_2 {

    public final ResetPasswordActivity resetPasswordActivity;

    public ResetPasswordSuccessObserver(ResetPasswordActivity resetPasswordActivity) {
        this.resetPasswordActivity = resetPasswordActivity;
    }

    /**
     * The emitted value is ignored, so any emission sends the user to the login screen.
     */
    @Override
    public final void a(Object o) {
        ResetPasswordActivity activity = resetPasswordActivity;
        Intent intent = new Intent(activity, LoginActivity.class);
        // new task and clear task, so the login screen becomes the only one
        intent.setFlags(268468224);
        activity.startActivity(intent);
        // Finishing right after starting login keeps the reset screen from being resumed.
        activity.finish();
    }
}
