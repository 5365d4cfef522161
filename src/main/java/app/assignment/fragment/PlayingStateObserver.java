/*
 * Pushes the playing state to each TrackControl held by the track fragment, pairing it with the
 * shared SongPlayer's current speed. The player is created with a null argument when
 * SongPlayer.instance is null, and the instance and speed are read again for each track.
 */
package app.assignment.fragment;

import app.audio.mixer.SongPlayer;
import app.menu.actions.TrackControl;

import java.util.Iterator;

import p.r.r_2;

// Observer for playing state — updates the meter of every track with the state and the player's speed
public final class PlayingStateObserver implements r_2 {
    public final TrackFragment owner;

    @Override
    public final void a(Object value) {
        TrackFragment fragment = this.owner;
        Boolean state = (Boolean) value;
        int defaultValue = TrackFragment.defaultValue;
        Iterator iterator = fragment.trackItems.iterator();

        while(iterator.hasNext()) {
            TrackControl track = (TrackControl) iterator.next();
            boolean playing = state;
            // The null check sits inside the loop, so an empty trackItems list never touches or
            // creates the player.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer player = SongPlayer.instance;
            track.setMeter(playing, player.speed);
        }

    }

    public PlayingStateObserver(TrackFragment owner) {
        this.owner = owner;
    }
}
