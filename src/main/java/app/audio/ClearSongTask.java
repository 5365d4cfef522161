/*
 * Clears the current song on the shared PlayingSong instance; the task holds no state, so INSTANCE
 * is reused.
 */
package app.audio;

import com.lanlevia.app.App;
import com.lanlevia.app.model.PlayingSong;

public final class ClearSongTask implements Runnable {
    public static final ClearSongTask INSTANCE = new ClearSongTask();

    public final void run() {
        App app = App.instance;
        PlayingSong.Companion.instance().clearSong();
    }
}
