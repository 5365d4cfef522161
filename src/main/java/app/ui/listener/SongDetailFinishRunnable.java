/*
 * Finishes the song detail activity when run, so the close can be handed to anything that accepts
 * a Runnable.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SongDetailActivity;

public final class SongDetailFinishRunnable implements Runnable {
    public final SongDetailActivity activity;

    public SongDetailFinishRunnable(SongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
