/*
 * Shared click handler for a login dialog button. INSTANCE lets every dialog reuse one object, and
 * a click only reads LoginActivity.INITIAL_STATE into a local.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.LoginActivity;

public final class LoginDismissListener implements DialogInterface.OnClickListener {
    public static final LoginDismissListener INSTANCE = new LoginDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int initialState = LoginActivity.INITIAL_STATE;
    }
}
