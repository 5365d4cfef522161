package app.ui.listener;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.audio.mixer.SongPlayer;

public final class SoundPlayerClickListener implements View.OnClickListener {
    public static final SoundPlayerClickListener instance = new SoundPlayerClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        App app = App.instance;
        // Does nothing while App.instance reports isCoachMarkShowing. A missing App counts as not
        // ready, so the toggle still runs.
        if (app == null ? false : app.isCoachMarkShowing) {
            return;
        }
        // The shared SongPlayer is created on first use, and its flag is then toggled.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        s.n.b.h.c(songPlayer);
        songPlayer.toggleFlag();
    }
}
