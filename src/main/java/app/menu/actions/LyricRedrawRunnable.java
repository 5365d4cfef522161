/*
 * Calls refresh on a LyricView when run, so a redraw can be posted to a handler as a Runnable.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.LyricView;

public final class LyricRedrawRunnable implements Runnable {
    public final LyricView lyricView;

    @Override
    public final void run() {
        LyricView view = this.lyricView;
        int i = LyricView.DEFAULT_VALUE;
        view.refresh();
    }

    public LyricRedrawRunnable(LyricView lyricView) {
        this.lyricView = lyricView;
    }
}
