/*
 * Forwards each incoming position to every MixerChannel through updateLevel, holding the
 * SongPlayer's trackLock for the whole loop.
 */
package app.audio.mixer;

import java.util.Iterator;
import java.util.List;

import p.r.r_2;
import s.n.b.h;

public final class PositionBroadcaster implements r_2 {

    public final SongPlayer owner;

    public PositionBroadcaster(SongPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        Long position = (Long) obj;
        h.e(this$0, "this$0");
        // Other code that holds the same trackLock cannot run while the channels are being walked.
        synchronized (this$0.trackLock) {
            List channels = this$0.channels;
            // A null channel list means the position is dropped and no channel is updated.
            if (channels != null) {
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    MixerChannel channel = (MixerChannel) iterator.next();
                    h.d(position, "position");
                    channel.updateLevel(position);
                }
            }
        }
    }
}
