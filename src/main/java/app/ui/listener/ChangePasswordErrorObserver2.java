/*
 * Sets or clears the error on the old-password field using a string passed to a.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.lanlevia.app.view.activity.ChangePasswordActivity;

import p.r.r_2;

public final class ChangePasswordErrorObserver2 implements r_2 {
    public final ChangePasswordActivity activity;

    public ChangePasswordErrorObserver2(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        String error = (String) obj;
        // TextUtils.isEmpty treats both null and "" as no error, so either value clears the
        // field's error indicator.
        if (TextUtils.isEmpty(error)) {
            activity.binding.oldPasswordEdit.setError(null);
        } else {
            activity.binding.oldPasswordEdit.setError(error);
        }
    }
}
