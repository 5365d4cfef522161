/*
 * Maps a playing flag onto the player service's notification, but only while the task is present
 * and the foreground notification is not already shown.
 */
package app.playback.control;

import com.lanlevia.app.view.service.PlayerService;

import p.r.r_2;

public final class PlayerStateObserver implements r_2 {
    public final PlayerService service;

    public PlayerStateObserver(PlayerService service) {
        this.service = service;
    }

    @Override
    public final void a(Object value) {
        PlayerService playerService = this.service;
        Boolean playing = (Boolean) value;
        boolean shouldUpdate = true;
        if (playerService.taskRemoved || playerService.foregroundShown) {
            shouldUpdate = false;
        }

        if (!shouldUpdate) {
            return;
        }

        // Comparing with Boolean.TRUE treats a null value as paused instead of failing on
        // unboxing.
        if (Boolean.TRUE.equals(playing)) {
            playerService.updateNotification(PlaybackState.PLAYING);
        } else {
            playerService.updateNotification(PlaybackState.PAUSED);
        }
    }
}
