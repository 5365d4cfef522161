/*
 * Animates a LyricView's scrollOffset from its current value to the offset that offsetForLine
 * gives for currentLine. LyricAnimatorUpdateListener applies each frame to the view.
 */
package app.menu.actions;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.lanlevia.app.view.custom.LyricView;

public final class LyricScrollRunnable implements Runnable {
    public final LyricView lyricView;

    @Override
    public final void run() {
        LyricView view = this.lyricView;
        final float offsetForLine = view.offsetForLine(view.currentLine);
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{view.scrollOffset, offsetForLine});
        ofFloat.addUpdateListener(new LyricAnimatorUpdateListener(view));
        ofFloat.addListener(new LyricAnimationListener(view));
        // With smooth false the duration is 0, so the offset jumps straight to the target.
        // Otherwise the linear interpolator moves it at a constant rate over 640 ms.
        ofFloat.setDuration(!view.smooth ? 0L : 640L);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.start();
    }

    public LyricScrollRunnable(LyricView lyricView) {
        this.lyricView = lyricView;
    }
}
