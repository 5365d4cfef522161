/*
 * On click, calls updateTabs on the owning quizzes fragment. The listener adds no state or guard,
 * so each repeated click calls it again.
 */
package app.assignment.fragment;

import android.view.View;

import s.n.b.h;

public final class TabRetryClickListener implements View.OnClickListener {
    public TabRetryClickListener(QuizzesFragment quizzesFragment) {
        this.owner = quizzesFragment;
    }

    public final QuizzesFragment owner;

    @Override
    public final void onClick(View it) {
        QuizzesFragment this$0 = owner;
        int i = QuizzesFragment.defaultValue;
        h.e(this$0, "this$0");
        this$0.updateTabs();
    }
}
