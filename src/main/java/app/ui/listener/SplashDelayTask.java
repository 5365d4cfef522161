/*
 * Hands off from the splash screen by posting a SplashDynamicLinkRunnable for the activity to the
 * main looper with a 100 ms delay; this task only schedules it and returns at once.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.view.activity.SplashActivity;

public final class SplashDelayTask implements Runnable {
    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDynamicLinkRunnable(splashActivity), 100);
    }
}
