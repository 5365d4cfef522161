/*
 * Mirrors an error message onto the login form's name input: each String delivered to callback a
 * becomes that field's error, and a null or empty string clears it.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.databinding.EditFormBinding;
import com.lanlevia.app.view.activity.LoginActivity;

import p.r.r_2;

public final class LoginErrorObserver implements r_2 {
    public final LoginActivity activity;

    public LoginErrorObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        LoginActivity loginActivity = this.activity;
        String error = (String) obj;
        int i = LoginActivity.INITIAL_STATE;
        // TextUtils.isEmpty treats null and "" alike, so both remove the error rather than showing
        // a blank one.
        if (TextUtils.isEmpty(error)) {
            EditFormBinding b = loginActivity.binding;
            b.nameInput.setError(null);
            return;
        }
        EditFormBinding b2 = loginActivity.binding;
        b2.nameInput.setError(error);
    }
}
