/*
 * Whenever a filter option becomes checked, unchecks the activity's active and completed buttons
 * so that only one choice stays selected.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

import app.databinding.GroupFilterBinding;

public final class QuizFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final QuizAndAssignmentFilterActivity activity;

    public QuizFilterCheckedListener(QuizAndAssignmentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked does anything. The setChecked(false) calls below report
        // unchecked changes, so they cannot loop back into this branch.
        if (isChecked) {
            // Keep the options mutually exclusive.
            GroupFilterBinding binding = activity.binding;
            RadioButton firstOther = binding == null ? null : binding.activeCheckBox;
            if (firstOther != null) {
                firstOther.setChecked(false);
            }
            // The binding is read again, so each button is handled on its own even if the other
            // one is missing.
            binding = activity.binding;
            RadioButton secondOther = binding == null ? null : binding.completedCheckBox;
            if (secondOther != null) {
                secondOther.setChecked(false);
            }
        }
    }
}
