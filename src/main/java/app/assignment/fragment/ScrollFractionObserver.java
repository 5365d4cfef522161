package app.assignment.fragment;

import app.menu.actions.TrackControl;

import p.r.r_2;

// Observer for the pan value — shows it on the track view
public final class ScrollFractionObserver implements r_2 {
    /**
     * Drives the track view only; the channel's pan is set elsewhere.
     */
    public final TrackControl trackView;

    @Override
    public final void a(Object value) {
        TrackControl track = this.trackView;
        int initialIndex = TrackViewsFragment.INITIAL_INDEX;
        Float pan = (Float) value;
        // The value must be a non-null Float, or unboxing throws.
        track.setPan(pan.floatValue(), true);
    }

    public ScrollFractionObserver(TrackControl trackView) {
        this.trackView = trackView;
    }
}
