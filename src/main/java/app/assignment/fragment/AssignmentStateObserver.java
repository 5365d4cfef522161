/*
 * Passes each Boolean it receives straight to setLoading on the assignments fragment held in
 * owner, so the fragment's loading state follows the values that are sent.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import p.r.r_2;
import s.n.b.h;

public final class AssignmentStateObserver implements r_2 {
    public AssignmentStateObserver(AssignmentsFragment quizzesFragment2) {
        this.owner = quizzesFragment2;
    }

    public final AssignmentsFragment owner;

    @Override
    public final void a(Object obj) {
        AssignmentsFragment this$0 = owner;
        // The cast throws ClassCastException if anything other than a Boolean or null is
        // delivered.
        Boolean it = (Boolean) obj;
        int i = AssignmentsFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        h.d(it, "it");
        this$0.setLoading(it);
    }
}
