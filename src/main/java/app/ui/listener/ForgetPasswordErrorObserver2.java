/*
 * Observer that shows the posted string as an error on the institute field of the forget-password
 * screen, or clears that error when the string is null or empty.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.databinding.ForgetPasswordBinding;
import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import java.util.Objects;

public final class ForgetPasswordErrorObserver2 implements Observer {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordErrorObserver2(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        String str = (String) obj;
        int i = ForgetPasswordActivity.NONE6;
        // TextUtils.isEmpty treats null and an empty string alike, so both clear the error.
        if (TextUtils.isEmpty(str)) {
            ForgetPasswordBinding forgetPasswordBinding = forgetPasswordActivity.binding;
            // The binding must already be set, because requireNonNull throws NullPointerException
            // otherwise; this holds in both branches.
            Objects.requireNonNull(forgetPasswordBinding);
            forgetPasswordBinding.instituteField.setError(null);
            return;
        }
        ForgetPasswordBinding forgetPasswordBinding2 = forgetPasswordActivity.binding;
        Objects.requireNonNull(forgetPasswordBinding2);
        forgetPasswordBinding2.instituteField.setError(str);
    }
}
