/*
 * Runnable that clears the current song held by the shared PlayingSong instance.
 */
package app.ui.listener;

import com.lanlevia.app.model.PlayingSong;

public final class AssignmentDraftsClearSongRunnable implements Runnable {
    /**
     * It keeps no state, so one shared instance serves every caller.
     */
    public static final AssignmentDraftsClearSongRunnable INSTANCE = new AssignmentDraftsClearSongRunnable();

    @Override
    public final void run() {
        PlayingSong.Companion.instance().clearSong();
    }
}
