/*
 * Failure handler for the splash screen's dynamic link lookup: it logs the exception as a warning
 * and calls checkAppVersion, so startup still goes on to the version check.
 */
package app.ui.listener;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.lanlevia.app.view.activity.SplashActivity;

public final class SplashDynamicLinkFailureListener implements OnFailureListener {

    public final SplashActivity activity;

    public SplashDynamicLinkFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        Log.w("SplashActivity", "getDynamicLink:onFailure", it);
        this.activity.checkAppVersion();
    }
}
