/*
 * Provides one shared click listener that flips the shared SongPlayer's flag through toggleFlag,
 * creating the player with a null argument first if none exists. Nothing happens while the app
 * reports clicks as locked.
 */
package app.assignment.fragment;

import android.view.View;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.App;

import s.n.b.h;

public final class PlayToggleClickListener2 implements View.OnClickListener {
    /**
     * The listener holds no state, so this single instance can serve every view that uses it.
     */
    public static final PlayToggleClickListener2 INSTANCE = new PlayToggleClickListener2();

    @Override
    public final void onClick(View view) {
        int i = KaraokeFragment.DEFAULT_INDEX;
        App app = App.instance;
        if (!(app != null && app.isClickLocked)) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            h.c(songPlayer);
            songPlayer.toggleFlag();
        }
    }

}
