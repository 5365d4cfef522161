/*
 * Computes the played fraction from the shared SongPlayer's current position and resolved
 * duration, creating the player on demand, and passes that same fraction to every TrackControl in
 * the track fragment's trackItems.
 */
package app.assignment.fragment;

import app.audio.mixer.SongPlayer;
import app.menu.actions.TrackControl;

import java.util.Iterator;

import p.r.r_2;

// Observer for playback time — passes the played fraction of the song to every track
public final class ProgressTimeObserver implements r_2 {
    public final TrackFragment owner;

    @Override
    public final void a(Object value) {
        TrackFragment fragment = this.owner;
        Long time = (Long) value;
        int defaultValue = TrackFragment.defaultValue;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        SongPlayer player = SongPlayer.instance;
        long position = player.getCurrentPosition();
        // The instance is fetched again before resolveDuration, so the duration comes from
        // whatever player is current at that point.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        player = SongPlayer.instance;
        // Both operands are cast to float before dividing, so the result is fractional: position
        // 30000 over duration 120000 gives 0.25 rather than integer 0.
        float fraction = (float) position / (float) player.resolveDuration();
        Iterator iterator = fragment.trackItems.iterator();

        while(iterator.hasNext()) {
            TrackControl track = (TrackControl) iterator.next();
            track.setPeak(fraction);
        }

    }

    public ProgressTimeObserver(TrackFragment owner) {
        this.owner = owner;
    }
}
