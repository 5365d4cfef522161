/*
 * Applies an incoming Integer as the volume of one mixer channel and then unmutes the channel.
 * Unless that channel is already soloed, solo is first disabled through the shared SongPlayer,
 * which is created on demand. The value is passed unchanged to setVolumeNotify along with true.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import app.audio.mixer.SongPlayer;
import p.r.r_2;
import s.n.b.h;

public final class PlayerProgressObserver implements r_2 {
    public PlayerProgressObserver(MixerChannel mixerChannel) {
        this.player = mixerChannel;
    }

    public final MixerChannel player;

    @Override
    public final void a(Object obj) {
        MixerChannel player = this.player;
        Integer it = (Integer) obj;
        int i = TrackFragment.defaultValue;
        if (!player.soloed) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            h.c(songPlayer);
            songPlayer.disableSoloChannels();
        }
        h.c(it);
        player.setVolumeNotify(it, true);
        player.unmute();
    }
}
