/*
 * Uses the channel's soloed flag to choose between stopping all channels and clearing solo before
 * flipping this channel's mute. Both branches go through the shared SongPlayer, which is created
 * with a null argument if instance is still null, so the player exists before either call.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import app.audio.mixer.SongPlayer;

import p.r.r_2;

// Observer for the track — stops all channels when soloed, else clears solo and toggles mute
public final class PlaybackStateObserver implements r_2 {
    public final MixerChannel viewModel;

    @Override
    public final void a(Object value) {
        MixerChannel channel = this.viewModel;
        Boolean state = (Boolean) value;
        int defaultValue = TrackFragment.defaultValue;
        if (channel.soloed) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer player = SongPlayer.instance;
            player.stopAllChannels();
        } else {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer player = SongPlayer.instance;
            // disableSoloChannels runs before toggleMute, so this channel's mute change happens
            // with no solo channel left active.
            player.disableSoloChannels();
            channel.toggleMute();
        }

    }

    public PlaybackStateObserver(MixerChannel viewModel) {
        this.viewModel = viewModel;
    }
}
