/*
 * On each volume change it sets the track view's volume from the channel's effectiveVolume at call
 * time, passing true as the second argument to setVolume.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import app.menu.actions.TrackControl;

import p.r.r_2;

// Observer for the channel volume — shows the channel's volume on the track view
public final class TrackViewObserver2 implements r_2 {
    /**
     * The view and the channel are paired once at construction, so one observer serves exactly one
     * track.
     */
    public final TrackControl trackView;
    public final MixerChannel model;

    @Override
    public final void a(Object value) {
        TrackControl track = this.trackView;
        MixerChannel channel = this.model;
        Integer volume = (Integer) value;
        int initialIndex = TrackViewsFragment.INITIAL_INDEX;
        track.setVolume(channel.effectiveVolume(), true);
    }

    public TrackViewObserver2(TrackControl trackView, MixerChannel model) {
        this.trackView = trackView;
        this.model = model;
    }
}
