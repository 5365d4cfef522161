package app.assignment.fragment;

import android.view.View;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.App;

// Toggles the player's flag unless a coach mark is showing
public final class PlayToggleClickListener implements View.OnClickListener {
    /**
     * A single shared instance is enough because the listener keeps no state.
     */
    public static final PlayToggleClickListener instance = new PlayToggleClickListener();

    @Override
    public final void onClick(View view) {
        int initialIndex = TrackViewsFragment.INITIAL_INDEX;
        App app = App.instance;
        // The flag is toggled only when the app is missing or no coach mark is showing.
        if (!(app != null && app.isCoachMarkShowing)) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer player = SongPlayer.instance;
            player.toggleFlag();
        }

    }
}
