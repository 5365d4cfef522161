/*
 * Completes signup: the created User is passed to the activity's handleLogin together with the
 * launching intent's extras and false, then the signup screen is finished.
 */
package app.ui.listener;

import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.SignUpActivity;

import p.r.r_2;

/**
 * Implementation of observer interface for signup user handling
 */
public final class SignUpUserObserver implements r_2 {

    public final SignUpActivity signUpActivity;

    public SignUpUserObserver(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public final void a(Object o) {
        SignUpActivity activity = signUpActivity;
        User user = (User) o;
        // getExtras returns null when the intent carries no extras, so handleLogin can receive
        // null here.
        activity.handleLogin(user, activity.getIntent().getExtras(), false);
        activity.finish();
    }
}
