/*
 * Refreshes the player service's notification when a new sound value arrives, showing playing or
 * paused according to the shared SongPlayer.
 */
package app.playback.control;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.service.PlayerService;

import p.r.r_2;

public final class PlayerSoundObserver implements r_2 {
    public final PlayerService service;

    public PlayerSoundObserver(PlayerService service) {
        this.service = service;
    }

    @Override public final void a(Object value) {
        PlayerService playerService = this.service;
        SoundPlay sound = (SoundPlay) value;
        boolean shouldUpdate = true;
        // No update is made once the task has been removed or the foreground notification is
        // already shown.
        if (playerService.taskRemoved || playerService.foregroundShown) {
            shouldUpdate = false;
        }

        if (!shouldUpdate) {
            return;
        }

        // Creates the shared SongPlayer on first use so that isPlaying can be read.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        SongPlayer player = SongPlayer.instance;
        playerService.updateNotification(player.isPlaying ? PlaybackState.PLAYING : PlaybackState.PAUSED);

    }
}
