/*
 * Exits the splash screen from a dialog button: cancels the dialog when one is passed and then
 * finishes the activity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.SplashActivity;

public final class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        int i2 = SplashActivity.INVALID_CODE;
        // A null dialog skips the cancel step, but the activity is still finished.
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
        splashActivity.finish();
    }
}
