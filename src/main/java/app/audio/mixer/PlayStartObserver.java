/*
 * Sets up playback when handed true; false does nothing. If the song has not ended, it attaches
 * per-track observers to each MixerChannel's live values and a section observer to the position
 * LiveData. Then it plays the current tracks, resolves the duration, sets hasSong, plays right
 * away if ready is set, and asks the loader to open the player screen.
 */
package app.audio.mixer;

import com.lanlevia.app.model.IPlayerLoader;

import java.util.List;

import p.r.r_2;
import s.n.b.h;

public final class PlayStartObserver implements r_2 {

    public final SongPlayer owner;

    public PlayStartObserver(SongPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        Boolean it = (Boolean) obj;
        h.e(this$0, "this$0");
        h.d(it, "it");
        if (it.booleanValue()) {
            // Observers are added only while songEnded is false. Each such true value adds a fresh
            // set, because observeForever is called again every time.
            if (!this$0.songEnded) {
                List<MixerChannel> channels = this$0.channels;
                if (channels != null) {
                    h.c(channels);
                    // trackIndex is the channel's position in the list. The third channel's
                    // observers get 2, so they edit track 2 of the song data.
                    int trackIndex = 0;
                    for (MixerChannel channel : channels) {
                        channel.volumeUpdates.observeForever(new TrackVolumeObserver(this$0, trackIndex));
                        channel.silencedLive.observeForever(new TrackStatusObserver(this$0, trackIndex));
                        channel.panLive.observeForever(new TrackPanObserver(this$0, trackIndex));
                        channel.soloUpdates.observeForever(new TrackSoloObserver(this$0, trackIndex));
                        channel.soloedLive.observeForever(new SelectedSectionObserver(this$0, trackIndex));
                        trackIndex++;
                    }
                }
                // The section observer is added even when channels is null.
                this$0.getPositionLiveData().observeForever(new SectionChangeObserver(this$0));
            }
            this$0.playCurrentTracks(false);
            this$0.resolveDuration();
            this$0.hasSong = true;
            // If ready is not set, the song is still prepared and hasSong becomes true, but play()
            // is not called.
            if (this$0.ready) {
                this$0.play();
            }
            IPlayerLoader loader = this$0.loader;
            if (loader != null)
                loader.startPlayerScreen();
        }
    }
}
