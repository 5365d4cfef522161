/*
 * Tracks a LyricView scroll animation: unusedFlag is raised on start and cleared on end. At the
 * end, unusedIndex is recomputed from the scroll offset before the view is refreshed. Cancel and
 * repeat do nothing.
 */
package app.menu.actions;

import android.animation.Animator;

import com.lanlevia.app.view.custom.LyricView;

public class LyricAnimationListener implements Animator.AnimatorListener {
    public final LyricView lyricView;

    public LyricAnimationListener(LyricView lyricView2) {
        this.lyricView = lyricView2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LyricView lyricView2 = this.lyricView;
        lyricView2.unusedFlag = false;
        float lineHeight = lyricView2.lineHeight;
        // position of the middle of the current line
        float centerOffset = (0.5f * lineHeight) + lyricView2.scrollOffset;
        if (lyricView2.multiLine) {
            int size = lyricView2.lines.lines.size();
            // Scanning down from the line count, the first index whose offset plus a fifth of
            // lineSpace is below centerOffset sets unusedIndex to that index minus one; if no
            // index qualifies, unusedIndex keeps its old value.
            while (size >= 0) {
                if (centerOffset > ((double) lyricView2.offsetForLine(size)) + (lyricView2.lineSpace * 0.2d)) {
                    lyricView2.unusedIndex = size - 1;
                    break;
                }
                size--;
            }
        } else {
            // Single-line case, e.g. lineHeight 40 and scrollOffset 100 give centerOffset 120 and
            // unusedIndex 3.
            lyricView2.unusedIndex = (int) (centerOffset / lineHeight);
        }
        this.lyricView.refresh();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.lyricView.unusedFlag = true;
    }
}
