package app.assignment.fragment;

import android.view.View;

import s.n.b.h;

public final class ToggleClickListener implements View.OnClickListener {
    public ToggleClickListener(QuizzesFragment2 quizzesFragment2) {
        this.owner = quizzesFragment2;
    }

    public final QuizzesFragment2 owner;

    @Override
    public final void onClick(View it) {
        QuizzesFragment2 this$0 = owner;
        int i = QuizzesFragment2.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        // Reloads with the active filter when one is applied. Otherwise the unfiltered assignment
        // list is loaded.
        if (this$0.isFilterApplied) {
            this$0.loadFilteredAssignments();
        } else {
            this$0.loadAssignments();
        }
    }
}
