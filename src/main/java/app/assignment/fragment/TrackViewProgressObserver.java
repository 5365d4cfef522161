/*
 * Forwards each Float straight to setLevel on the TrackControl captured at construction. One
 * observer serves one track view, and the value is applied with no scaling.
 */
package app.assignment.fragment;

import app.menu.actions.TrackControl;
import p.r.r_2;
import s.n.b.h;

public final class TrackViewProgressObserver implements r_2 {
    public TrackViewProgressObserver(TrackControl trackControl) {
        this.trackView = trackControl;
    }

    public final TrackControl trackView;

    @Override
    public final void a(Object obj) {
        TrackControl trackView = this.trackView;
        Float it = (Float) obj;
        int i = TrackViewsFragment.INITIAL_INDEX;
        h.e(trackView, "$trackView");
        h.d(it, "it");
        trackView.setLevel(it);
    }
}
