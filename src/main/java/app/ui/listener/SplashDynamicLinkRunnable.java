/*
 * Runnable that asks Firebase Dynamic Links to resolve a link from the splash activity's launch
 * intent and sends success and failure to their own listeners.
 */
package app.ui.listener;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.lanlevia.app.view.activity.SplashActivity;

public final class SplashDynamicLinkRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDynamicLinkRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        // Registering with the activity ties both listeners to its lifecycle, so they are dropped
        // when the activity stops.
        dynamicLinks.getDynamicLink(splashActivity.getIntent())
                .addOnSuccessListener(splashActivity, new SplashDynamicLinkListener(splashActivity))
                .addOnFailureListener(splashActivity, new SplashDynamicLinkFailureListener(splashActivity));
    }
}
