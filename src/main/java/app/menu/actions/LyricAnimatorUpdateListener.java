/*
 * Copies each animation frame's value into a LyricView's scrollOffset and refreshes the view, so
 * the lyrics follow the animator that LyricScrollRunnable starts.
 */
package app.menu.actions;

import android.animation.ValueAnimator;

import com.lanlevia.app.view.custom.LyricView;

import java.util.Objects;

public final class LyricAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LyricView lyricView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LyricView view = this.lyricView;
        Objects.requireNonNull(view);
        // The cast to Float holds because LyricScrollRunnable builds its animator with
        // ValueAnimator.ofFloat.
        view.scrollOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        view.refresh();
    }

    public LyricAnimatorUpdateListener(LyricView lyricView) {
        this.lyricView = lyricView;
    }
}
