/*
 * Observer that forwards each observed value, cast from Object to Boolean, to the login activity's
 * showLoading. True shows the loading state and false hides it.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

/** Shows or hides the loading state. */
public final class LoginLoadingObserver implements Observer {
    public final LoginActivity activity;

    public LoginLoadingObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SuperBaseActivity activity = this.activity;
        Boolean show = (Boolean) obj;
        activity.showLoading(show);
    }
}
