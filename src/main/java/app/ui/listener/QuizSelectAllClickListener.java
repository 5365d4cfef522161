/*
 * Toggles select-all on the quiz and assignment filter screen. When allSelected is already set, it
 * hands off to resetSelection. Otherwise it relabels the txtSelectAll view with the unselect-all
 * string, sets allSelected, marks every entry of groupList selected and tells groupAdapter to
 * redraw.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import s.n.b.h;

public final class QuizSelectAllClickListener implements View.OnClickListener {
    public final QuizAndAssignmentFilterActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity = this.activity;
        int initialState = QuizAndAssignmentFilterActivity.INITIAL_STATE;
        h.e(quizAndAssignmentFilterActivity, "this$0");
        // The early return keeps the two branches apart, so a second tap undoes the first through
        // resetSelection instead of marking the entries again.
        if (quizAndAssignmentFilterActivity.allSelected) {
            quizAndAssignmentFilterActivity.resetSelection();
            return;
        }
        CustomTextView textView = (CustomTextView) quizAndAssignmentFilterActivity.findViewById(R.id.txtSelectAll);
        textView.setText(quizAndAssignmentFilterActivity.getString(R.string.unselect_all));
        quizAndAssignmentFilterActivity.allSelected = true;
        int size = quizAndAssignmentFilterActivity.groupList.size();
        // The size check guards the loop below, which reads an entry before testing the bound.
        // With an empty groupList, no get(0) is made. With size 3, it marks indices 0, 1 and 2 and
        // breaks when nextIndex reaches 3.
        if (size > 0) {
            int index = 0;
            while (true) {
                int nextIndex = index + 1;
                quizAndAssignmentFilterActivity.groupList.get(index).setSelected(true);
                if (nextIndex >= size) {
                    break;
                } else {
                    index = nextIndex;
                }
            }
        }
        RecyclerView.Adapter adapter = quizAndAssignmentFilterActivity.groupAdapter;
        // groupAdapter may still be null. The selection flags change anyway, and only the redraw
        // is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public QuizSelectAllClickListener(QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity) {
        this.activity = quizAndAssignmentFilterActivity;
    }
}
