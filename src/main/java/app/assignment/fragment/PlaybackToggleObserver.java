/*
 * Handles a toggle event for one mixer channel through the shared SongPlayer instance, which is
 * created on first use. If the channel is soloed, all channels are stopped through stopAllChannels
 * and nothing else happens. Otherwise solo is disabled across channels and this channel's mute is
 * toggled. The incoming Boolean is never consulted.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import app.audio.mixer.SongPlayer;
import p.r.r_2;
import s.n.b.h;

public final class PlaybackToggleObserver implements r_2 {
    public PlaybackToggleObserver(MixerChannel mixerChannel) {
        this.player = mixerChannel;
    }

    public final MixerChannel player;

    @Override
    public final void a(Object obj) {
        MixerChannel player = this.player;
        Boolean bool = (Boolean) obj;
        int i = TrackViewsFragment.INITIAL_INDEX;
        if (player.soloed) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            h.c(songPlayer);
            songPlayer.stopAllChannels();
            // Returning here leaves a soloed channel's mute state untouched.
            return;
        }
        // The lazy creation is repeated in each branch, so either path works even when no
        // SongPlayer exists yet.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        h.c(songPlayer);
        songPlayer.disableSoloChannels();
        player.toggleMute();
    }
}
