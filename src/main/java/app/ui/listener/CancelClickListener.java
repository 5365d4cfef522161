/*
 * Dialog button handler that reruns the splash screen's app version check, whichever button index
 * is passed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.SplashActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public CancelClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every button wired to this handler acts the same.
        this.activity.checkAppVersion();
    }
}
