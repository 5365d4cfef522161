/*
 * Forwards each Boolean it receives to the quiz list fragment's setLoading, so the list's loading
 * display follows the pushed value.
 */
package app.assignment.fragment;

import p.r.r_2;
import s.n.b.h;

public final class BooleanStateObserverC implements r_2 {

   public final QuizListFragment owner;


    public BooleanStateObserverC(QuizListFragment quizListFragment) {
        this.owner = quizListFragment;
    }
    @Override
    public final void a(Object obj) {
        QuizListFragment quizListFragment = this.owner;
        // The value must be a Boolean, or the cast fails before setLoading is reached.
        Boolean it = (Boolean) obj;
        int i = QuizListFragment.FIRST_PAGE;
        h.e(quizListFragment, "this$0");
        h.d(it, "it");
        quizListFragment.setLoading(it);
    }

}
