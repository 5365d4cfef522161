/*
 * Runnable that clears the current song on the shared PlayingSong instance, used through one
 * stateless static instance.
 */
package app.ui.listener;

import com.lanlevia.app.model.PlayingSong;

public final class ClearSongRunnable implements Runnable {
    public static final ClearSongRunnable instance = new ClearSongRunnable();

    @Override
    public final void run() {

        PlayingSong.Companion.instance().clearSong();
    }
}
