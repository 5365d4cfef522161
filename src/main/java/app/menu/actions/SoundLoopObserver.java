/*
 * Reacts to a ThemedItem by resetting the shared SongPlayer's channels, posting FALSE to its
 * SoundPlay loop value and re-initialising the sound menu state.
 */
package app.menu.actions;

import app.audio.mixer.SongPlayer;
import app.audio.core.ThemedItem;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.custom.SoundMenuController;

public final class SoundLoopObserver implements p.r.r_2 {
    public final SoundMenuController soundMenuController;

    @Override
    public final void a(Object value) {
        SoundMenuController controller = this.soundMenuController;
        ThemedItem item = (ThemedItem) value;
        int i = SoundMenuController.INITIAL_STATE;
        // SongPlayer.instance is created with a null argument when it is missing, both before
        // resetChannels and before soundPlay is read.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        SongPlayer player = SongPlayer.instance;
        player.resetChannels();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        player = SongPlayer.instance;
        SoundPlay soundPlay = player.soundPlay;
        // The loop value is cleared after the channel reset and before initSoundMenuState, so both
        // player changes are issued before the menu is set up.
        soundPlay.observablePlayingInLoop().postValue(Boolean.FALSE);
        controller.initSoundMenuState();
    }

    public SoundLoopObserver(SoundMenuController soundMenuController) {
        this.soundMenuController = soundMenuController;
    }
}
