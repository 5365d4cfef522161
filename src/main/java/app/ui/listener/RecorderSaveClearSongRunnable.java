/*
 * Shared Runnable that clears the song held by the PlayingSong companion instance each time it
 * runs.
 */
package app.ui.listener;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveClearSongRunnable implements Runnable {

    /**
     * It has no fields, so this one instance serves every caller.
     */
    public static final RecorderSaveClearSongRunnable INSTANCE = new RecorderSaveClearSongRunnable();

    @Override
    public final void run() {
        PlayingSong.Companion.instance().clearSong();
    }
}
