/*
 * Copies each emitted error string onto the login form's emailInput: null or empty text clears the
 * field's error, and any other text is shown as the error.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.lanlevia.app.view.activity.LoginActivity;

import app.databinding.EditFormBinding;
import kotlin.jvm.internal.Intrinsics;
import p.r.r_2;

public final class LoginErrorObserver2 implements r_2 {
    public final LoginActivity activity;

    public LoginErrorObserver2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        String error = (String) obj;
        if (TextUtils.isEmpty(error)) {
            EditFormBinding binding = activity.binding;
            // The binding must already be set when a value arrives; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(binding);
            binding.emailInput.setError(null);
        } else {
            EditFormBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            binding.emailInput.setError(error);
        }
    }
}
