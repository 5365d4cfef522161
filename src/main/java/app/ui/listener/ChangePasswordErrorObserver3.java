/*
 * Shows or clears the error on the confirm-password field of the change-password screen, based on
 * each string it receives through a(Object).
 */
package app.ui.listener;

import android.text.TextUtils;

import app.databinding.ChangePasswordBinding;
import com.lanlevia.app.view.activity.ChangePasswordActivity;

import java.util.Objects;

public final class ChangePasswordErrorObserver3 implements p.r.r_2 {
    public final ChangePasswordActivity activity;

    public ChangePasswordErrorObserver3(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        ChangePasswordActivity changePasswordActivity = this.activity;
        String str = (String) obj;
        // TextUtils.isEmpty treats null and "" alike, so either one clears the field's error by
        // passing null. Any other string is shown as the error exactly as received.
        if (TextUtils.isEmpty(str)) {
            ChangePasswordBinding changePasswordBinding = changePasswordActivity.binding;
            // The binding must already be set. requireNonNull throws NullPointerException on a
            // null binding instead of silently skipping the update.
            Objects.requireNonNull(changePasswordBinding);
            changePasswordBinding.confirmPasswordEdit.setError((CharSequence) null);
            return;
        }
        ChangePasswordBinding changePasswordBinding2 = changePasswordActivity.binding;
        Objects.requireNonNull(changePasswordBinding2);
        changePasswordBinding2.confirmPasswordEdit.setError(str);
    }
}
