/*
 * Routes the user onward after login from a String result. "ScreenChangePassword" opens the
 * change-password screen, marked as coming from login. Any other value, null included, clears the
 * playing song and opens the main screen with the login screen's launch extras. In both cases the
 * login activity finishes after starting the next one.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.view.activity.ChangePasswordActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultObserver implements p.r.r_2 {
    public final LoginActivity activity;

    @Override
    public final void a(Object obj) {
        LoginActivity loginActivity = this.activity;
        String str = (String) obj;
        int initialState = LoginActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intent intent = null;
        if (Intrinsics.areEqual(str, "ScreenChangePassword")) {
            intent = new Intent(loginActivity, ChangePasswordActivity.class);
            intent.putExtra("isScreenFromLogin", true);
        } else {
            // The song is cleared only on the main-screen path.
            PlayingSong.Companion.instance().clearSong();
            Intent intent2 = new Intent(loginActivity, MainActivity.class);
            Bundle bundle = loginActivity.launchExtras;
            if (bundle != null) {
                intent2.putExtras(bundle);
            }
            intent = intent2;
        }
        // setFlags replaces any flags already on the intent with this value instead of adding to
        // them.
        intent.setFlags(268468224);
        loginActivity.startActivity(intent);
        loginActivity.finish();
    }

    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
