/*
 * Enables or disables the controls of every track view in the owning fragment from a single
 * Boolean. enable is the negation of an equality test against TRUE, so TRUE disables them all
 * while FALSE or null enables them.
 */
package app.assignment.fragment;

import java.util.Iterator;

import app.menu.actions.TrackControl;
import p.r.r_2;
import s.n.b.h;

public final class TrackVisibilityObserver implements r_2 {
    public TrackVisibilityObserver(TrackViewsFragment soundMixerFragment) {
        this.owner = soundMixerFragment;
    }

    public final TrackViewsFragment owner;

    @Override
    public final void a(Object obj) {
        TrackViewsFragment this$0 = owner;
        Boolean it = (Boolean) obj;
        int i = TrackViewsFragment.INITIAL_INDEX;
        h.e(this$0, "this$0");
        boolean enable = !h.a(it, Boolean.TRUE);
        // The fragment's whole trackViews collection is walked on each value, so views added later
        // take the next value sent.
        Iterator<TrackControl> views = this$0.trackViews.iterator();
        while (views.hasNext()) {
            views.next().setControlsEnabled(enable);
        }
    }
}
