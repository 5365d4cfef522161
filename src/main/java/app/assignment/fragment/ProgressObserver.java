package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import app.audio.mixer.SongPlayer;

import p.r.r_2;

// Observer for the volume value — clears solo unless this channel is soloed, then sets the volume and unmutes
public final class ProgressObserver implements r_2 {
    public final MixerChannel viewModel;

    @Override
    public final void a(Object value) {
        MixerChannel channel = this.viewModel;
        Integer volume = (Integer) value;
        int initialIndex = TrackViewsFragment.INITIAL_INDEX;
        // A soloed channel keeps solo; any other channel first clears solo everywhere, so the new
        // volume can be heard.
        if (!channel.soloed) {
            // The shared player is created on first use.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer player = SongPlayer.instance;
            player.disableSoloChannels();
        }

        // A null value would throw when unboxed; setting a volume always unmutes the channel as
        // well.
        channel.setVolumeNotify(volume.intValue(), true);
        channel.unmute();
    }

    public ProgressObserver(MixerChannel viewModel) {
        this.viewModel = viewModel;
    }
}
