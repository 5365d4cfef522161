/*
 * Forwards a tapped assignment row to the adapter's selectionHandler, if one is set, by calling
 * onAssignmentsSelected.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Assignments;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentItemClickListener implements View.OnClickListener {
    public final AssignmentAdapter holder;
    public final Assignments assignment;

    public AssignmentItemClickListener(AssignmentAdapter holder, Assignments assignment) {
        this.holder = holder;
        this.assignment = assignment;
    }

    @Override
    public final void onClick(View view) {
        AssignmentAdapter _this = holder;

        Assignments ITEM = assignment;
        QuizAssignmentListener quizAssignmentListener = _this.selectionHandler;
        // With no handler the tap does nothing; with a handler, a null assignment throws
        // NullPointerException at checkNotNull before the handler is called.
        if (quizAssignmentListener != null) {
            Intrinsics.checkNotNull(ITEM);
            quizAssignmentListener.onAssignmentsSelected(ITEM);
        }

    }
}
