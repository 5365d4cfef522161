/*
 * Makes one channel the only audible one when its soloed value turns true. The index given at
 * construction, which is the channel's list position, becomes activeChannel. Every channel is
 * muted, then the channel at that index is unmuted.
 */
package app.audio.mixer;

import java.util.List;

import p.r.r_2;
import s.n.b.h;

public final class SelectedSectionObserver implements r_2 {

    public final SongPlayer owner;
    public final int sectionIndex;

    public SelectedSectionObserver(SongPlayer owner, int sectionIndex) {
        this.owner = owner;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        int sectionIndex = this.sectionIndex;
        Boolean it = (Boolean) obj;
        h.e(this$0, "this$0");
        h.d(it, "it");
        // Nothing happens for false, or when this channel is already activeChannel, so a repeated
        // true does not mute the others again.
        if (it.booleanValue() && this$0.activeChannel != sectionIndex) {
            this$0.activeChannel = sectionIndex;
            List<MixerChannel> channels = this$0.channels;
            int i = 0;
            Integer size = channels == null ? null : Integer.valueOf(channels.size());
            h.c(size);
            int channelCount = size;
            // The loop mutes indices 0 to channelCount-1. With 3 channels it mutes 0, 1 and 2,
            // then stops when nextIndex reaches 3.
            if (channelCount > 0) {
                while (true) {
                    int nextIndex = i + 1;
                    List<MixerChannel> channels2 = this$0.channels;
                    MixerChannel channel;
                    if (channels2 != null) {
                        channel = channels2.get(i);
                        if (channel != null) {
                            channel.mute();
                        }
                    }
                    if (nextIndex >= channelCount)
                        break;
                    else
                        i = nextIndex;
                }
            }
            MixerChannel channel2;
            List<MixerChannel> channels2 = this$0.channels;
            // Unmuting runs after the loop, so the chosen channel ends up audible even though the
            // loop muted it too.
            if(channels2 != null && (channel2 = channels2.get(this$0.activeChannel)) != null)
                channel2.unmute();
        }
    }
}
