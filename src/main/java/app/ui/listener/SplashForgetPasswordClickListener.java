/*
 * Handles a dialog button on the splash screen by opening the forgot-password screen in a fresh
 * task and finishing the splash screen.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import com.lanlevia.app.view.activity.SplashActivity;

public final class SplashForgetPasswordClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashForgetPasswordClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        int i2 = SplashActivity.INVALID_CODE2;
        // The button index is ignored, so any button this listener is attached to triggers the
        // same navigation.
        Intent intent = new Intent(splashActivity, ForgetPasswordActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
