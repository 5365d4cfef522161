/*
 * Runnable that sets the splash logo image to ic_logo1 and then starts the zoom-in animation on
 * it.
 */
package app.ui.listener;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.SplashActivity;

public final class SplashLogoAnimator implements Runnable {

    public final SplashActivity activity;

    public SplashLogoAnimator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        // The animation loads before the image changes. imgLogo is looked up by id twice, and the
        // cast expects an ImageView in the current layout.
        Animation loadAnimation = AnimationUtils.loadAnimation(splashActivity, R.anim.anim_zoom_in);
        ((ImageView) splashActivity.findViewById(R.id.imgLogo)).setImageResource(R.drawable.ic_logo1);
        ((ImageView) splashActivity.findViewById(R.id.imgLogo)).startAnimation(loadAnimation);
    }
}
