/*
 * Ties the login button's enabled state to a checkable control. On every change the new checked
 * value goes straight to setLoginButtonEnabled, so checking enables the button and unchecking
 * disables it.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.lanlevia.app.view.activity.LoginActivity;

import s.n.b.h;

public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        LoginActivity this$0 = this.activity;
        final int i = LoginActivity.INITIAL_STATE;
        h.e(this$0, "this$0");
        this$0.setLoginButtonEnabled(checked);
    }

    public LoginCheckedChangeListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
