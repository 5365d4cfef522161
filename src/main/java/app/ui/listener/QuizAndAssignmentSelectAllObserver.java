/*
 * Keeps the txtSelectAll label and the activity's allSelected flag in step with each emitted
 * Boolean. True shows the unselect-all text and sets the flag. False restores the select-all text
 * and clears the flag, but only if the flag was set.
 */
package app.ui.listener;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import p.r.r_2;

public final class QuizAndAssignmentSelectAllObserver implements r_2 {
    public final QuizAndAssignmentFilterActivity activity;

    public QuizAndAssignmentSelectAllObserver(QuizAndAssignmentFilterActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        Boolean isSelectedItem = (Boolean) obj;
        // Unboxing the value throws if null is emitted.
        if (isSelectedItem) {
            ((CustomTextView) activity.findViewById(R.id.txtSelectAll)).setText(activity.getString(R.string.unselect_all));
            activity.allSelected = true;
        } else if (activity.allSelected) {
            ((CustomTextView) activity.findViewById(R.id.txtSelectAll)).setText(activity.getString(R.string.select_all));
            activity.allSelected = false;
        }
    }
}
