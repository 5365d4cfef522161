package app.assignment.fragment;

import p.r.r_2;
import s.n.b.h;

public final class AssignmentStateObserver implements r_2 {
    public AssignmentStateObserver(QuizzesFragment2 quizzesFragment2) {
        this.owner = quizzesFragment2;
    }

    public final QuizzesFragment2 owner;

    /**
     * Forwards the emitted Boolean to setLoading unchanged.
     */
    @Override
    public final void a(Object obj) {
        QuizzesFragment2 this$0 = owner;
        Boolean it = (Boolean) obj;
        int i = QuizzesFragment2.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        h.d(it, "it");
        this$0.setLoading(it);
    }
}
