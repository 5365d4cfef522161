/*
 * Shared click handler that toggles the shared SongPlayer: it pauses when isPlaying is set and
 * plays otherwise.
 */
package app.menu.actions;

import android.view.View;

import app.audio.mixer.SongPlayer;

public final class PlaybackToggleClickListener implements View.OnClickListener {
    /**
     * One instance can serve every view, since the class holds no instance state.
     */
    public static final PlaybackToggleClickListener INSTANCE = new PlaybackToggleClickListener();

    @Override
    public final void onClick(View view) {
        // The player is created with a null argument if none exists before isPlaying is read. Each
        // branch repeats that check before acting.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        SongPlayer player = SongPlayer.instance;
        if (player.isPlaying) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            player = SongPlayer.instance;
            player.pause();
        } else {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            player = SongPlayer.instance;
            player.play();
        }
    }
}
