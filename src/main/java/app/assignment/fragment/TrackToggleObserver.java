/*
 * Keeps one TrackControl in step with its MixerChannel. Each Boolean passed to a(Object) first
 * reapplies the channel's effectiveVolume with true, then sets the loading state.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import app.menu.actions.TrackControl;

import p.r.r_2;

public final class TrackToggleObserver implements r_2 {
    public final TrackControl trackView;
    public final MixerChannel track;

    @Override
    public final void a(Object o) {
        TrackControl trackView = this.trackView;
        MixerChannel track = this.track;
        Boolean loading = (Boolean) o;
        // The volume is refreshed on every call, so the view follows effectiveVolume even when
        // only the loading flag changed.
        trackView.setVolume(track.effectiveVolume(), true);
        trackView.setLoading(loading);
    }

    public TrackToggleObserver(TrackControl trackView, MixerChannel track) {
        this.trackView = trackView;
        this.track = track;
    }
}
