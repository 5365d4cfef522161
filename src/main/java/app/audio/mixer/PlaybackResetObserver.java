/*
 * On true, rewinds the SongPlayer: it seeks to 0, pauses, then sets the player controller's
 * current position to 0L as a separate step. False is ignored.
 */
package app.audio.mixer;

import p.r.r_2;
import s.n.b.h;

public final class PlaybackResetObserver implements r_2 {

    public final SongPlayer owner;

    public PlaybackResetObserver(SongPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        Boolean it = (Boolean) obj;
        h.e(this$0, "this$0");
        h.d(it, "it");
        if (it.booleanValue()) {
            this$0.seek(0);
            this$0.pause();
            this$0.player.setCurrentPosition(0L);
        }
    }
}
