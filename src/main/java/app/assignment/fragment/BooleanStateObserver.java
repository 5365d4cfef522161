/*
 * Forwards each Boolean it receives to the teacher quiz search fragment's setLoading, so that
 * fragment's loading display follows the pushed value.
 */
package app.assignment.fragment;

import p.r.r_2;
import s.n.b.h;

public final class BooleanStateObserver implements r_2 {

    public final TeacherQuizSearchFragment owner;


    public BooleanStateObserver(TeacherQuizSearchFragment teacherQuizSearchFragment) {
        this.owner = teacherQuizSearchFragment;
    }
    @Override
    public final void a(Object obj) {
        TeacherQuizSearchFragment teacherQuizSearchFragment = this.owner;
        // The incoming object must be a Boolean, or the cast fails before setLoading runs.
        Boolean it = (Boolean) obj;
        int i = TeacherQuizSearchFragment.INITIAL_PAGE;
        h.e(teacherQuizSearchFragment, "this$0");
        h.d(it, "it");
        teacherQuizSearchFragment.setLoading(it);
    }

}
