/*
 * Runs when the password change reports back and ignores the value it receives. It always ends by
 * opening the login screen with the flags set on the intent and then finishing this screen.
 */
package app.ui.listener;

import android.content.Intent;

import app.audio.core.LogoutHelper;
import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.activity.ChangePasswordActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import p.r.r_2;

public final class ChangePasswordObserver implements r_2 {
    public final ChangePasswordActivity activity;

    public ChangePasswordObserver(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        ChangePasswordActivity activity = this.activity;
        int DEFAULT_VALUE = ChangePasswordActivity.DEFAULT_VALUE;
        // Only a user who reached this screen while signed in is logged out; arriving from login
        // skips both the playback pause and the logout.
        if (!activity.isScreenFromLogin) {
            // Creates the shared player lazily if none exists yet, so pause() always has an
            // instance to act on.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            songPlayer.pause();
            LogoutHelper.logout(activity);
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
    }
}
