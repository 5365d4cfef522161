/*
 * Shared singleton task that, when run, clears the current song from the instance returned by
 * PlayingSong.Companion.instance().
 */
package app.ui.listener;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class ClearSongTask implements Runnable {
    public static final ClearSongTask INSTANCE = new ClearSongTask();

    @Override // java.lang.Runnable
    public final void run() {
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        PlayingSong.Companion.instance().clearSong();
    }
}
