/*
 * Toggles segment mode for the current song. It reads the song from the shared SongPlayer, flips
 * its isSegmentMode value, applies the result with setSegmentMode, and mirrors the same value into
 * the sound menu's song default.
 */
package app.menu.actions;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.custom.SoundMenuController;
import p.r.r_2;

public final class SongSegmentModeSetter implements r_2 {
    public final SoundMenuController controller;

    public SongSegmentModeSetter(SoundMenuController soundMenuController) {
        this.controller = soundMenuController;
    }

    @Override
    public final void a(Object obj) {
        SoundMenuController soundMenuController = this.controller;
        int i = SoundMenuController.INITIAL_STATE;
        // the shared player is created on first use
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        SoundPlay soundPlay = songPlayer.soundPlay;
        // A song must be loaded, since the result of song() is used directly.
        Song song = soundPlay.song();
        // The new mode comes from the song, not from a menu button, so the menu is set to match
        // last; e.g. a song already in segment mode gives false to both calls.
        boolean segmentMode = !song.isSegmentMode();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        songPlayer2.setSegmentMode(segmentMode);
        soundMenuController.getSoundMenu().setSongDefault(segmentMode);
    }
}
