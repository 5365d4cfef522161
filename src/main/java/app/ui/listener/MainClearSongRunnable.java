/*
 * Runnable that clears the current song on the shared PlayingSong instance, used through one
 * stateless static instance.
 */
package app.ui.listener;

import com.lanlevia.app.model.PlayingSong;

public final class MainClearSongRunnable implements Runnable {
  public static final MainClearSongRunnable instance = new MainClearSongRunnable();
  
  @Override
  public final void run() {
    PlayingSong.Companion.instance().clearSong();
  }
}
