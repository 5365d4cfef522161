/*
 * Shows a success dialog with an OK button when a Boolean passed to a is true. False does nothing.
 */
package app.ui.listener;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import p.r.r_2;

public final class ForgetPasswordSuccessObserver implements r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordSuccessObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        Boolean isSent = (Boolean) obj;
        // Auto-unboxing throws NullPointerException on a null value instead of treating it as
        // false.
        if (isSent) {
            activity.showAlertDialog("Success", "Email will be sent if the user exists.", activity.getString(R.string.ok), null, true);
        }
    }
}
