package app.menu.actions;

import android.view.View;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.TrackView;

public final class PlaybackStartClickListener implements View.OnClickListener {
    public static final PlaybackStartClickListener INSTANCE = new PlaybackStartClickListener();

    @Override
    public final void onClick(View view) {
        int i = TrackView.INITIAL_VALUE;
        App app = App.instance;
        // Playback starts when there is no App instance or isCoachMarkShowing is false;
        // AllOnCoachMarksShower sets that flag while its prompt shows.
        if (!(app != null && app.isCoachMarkShowing)) {
            // the shared player is created on first use
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            songPlayer.play();
        }
    }
}
