/*
 * Checked-change listener on one filter option in the quiz and assignment filter screen; when that
 * option becomes checked it unchecks activeCheckBox and missedCheckBox from the activity's
 * binding, so only one of the three stays selected.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.databinding.GroupFilterBinding;
import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

public final class QuizFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final QuizAndAssignmentFilterActivity activity;

    public QuizFilterCheckedChangeListener(QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity) {
        this.activity = quizAndAssignmentFilterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        QuizAndAssignmentFilterActivity quizAndAssignmentFilterActivity = this.activity;
        // Unchecking does nothing here, so the setChecked(false) calls below cannot start a chain
        // of changes through a listener like this one.
        if (z) {
            // Checking this option clears the other two
            GroupFilterBinding binding = quizAndAssignmentFilterActivity.binding;
            RadioButton quizRadio = null;
            RadioButton assignmentRadio;
            // With no binding, each button reference stays null and its setChecked call is
            // skipped.
            if (binding == null) {
                assignmentRadio = null;
            } else {
                assignmentRadio = binding.activeCheckBox;
            }
            if (assignmentRadio != null) {
                assignmentRadio.setChecked(false);
            }
            GroupFilterBinding binding1 = quizAndAssignmentFilterActivity.binding;
            if (binding1 != null) {
                quizRadio = binding1.missedCheckBox;
            }
            if (quizRadio != null) {
                quizRadio.setChecked(false);
            }
        }
    }
}
