/*
 * Passes a tapped assignment to the adapter's selectionHandler only when the assignment reports
 * itself clickable.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Assignments;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentSelectClickListener implements View.OnClickListener {
    public final Assignments assignment;
    public final AssignmentAdapter holder;

    public AssignmentSelectClickListener(Assignments assignment, AssignmentAdapter holder) {
        this.assignment = assignment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Assignments model = assignment;

        AssignmentAdapter _this = holder;

        // A null model and a null isClickable both reach checkNotNull as null and throw
        // NullPointerException, so both must be non-null here.
        Boolean isClickable = model == null ? null : model.isClickable();
        Intrinsics.checkNotNull(isClickable);
        // A false value drops the tap even when a handler is set.
        if (isClickable) {
            QuizAssignmentListener quizAssignmentListener = _this.selectionHandler;
            if (quizAssignmentListener != null) {
                quizAssignmentListener.onAssignmentsSelected(model);
            }
        }
    }
}
