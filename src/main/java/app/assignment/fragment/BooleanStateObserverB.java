/*
 * Forwards each Boolean it receives to the profile fragment's setLoading, so the profile's loading
 * display follows the pushed value.
 */
package app.assignment.fragment;

import p.r.r_2;
import s.n.b.h;

public final class BooleanStateObserverB implements r_2 {

    public final ProfileFragment owner;


    public BooleanStateObserverB(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }
    @Override
    public final void a(Object obj) {
        ProfileFragment profileFragment = this.owner;
        // The value must be a Boolean, or the cast fails before setLoading is reached.
        Boolean it = (Boolean) obj;
        int i = ProfileFragment.DEFAULT_FLAGS;
        h.e(profileFragment, "this$0");
        h.d(it, "it");
        profileFragment.setLoading(it);
    }

}
