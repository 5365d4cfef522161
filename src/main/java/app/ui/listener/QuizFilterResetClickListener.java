/*
 * Reset handler for the quiz and assignment filter: it calls the activity's resetSelection, then
 * unchecks the active, completed and missed buttons, each only when the binding and that button
 * exist.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

import app.databinding.GroupFilterBinding;

public final class QuizFilterResetClickListener implements View.OnClickListener {
    public final QuizAndAssignmentFilterActivity activity;

    public QuizFilterResetClickListener(QuizAndAssignmentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        QuizAndAssignmentFilterActivity activity = this.activity;
        // The buttons are unchecked after resetSelection returns, so they end unchecked whatever
        // it did to them.
        activity.resetSelection();
        // Starts null so that a missing binding leaves it null and the last uncheck is skipped.
        RadioButton radioButton = null;

        GroupFilterBinding activeBinding = activity.binding;
        RadioButton radioButton2 = activeBinding == null ? null : activeBinding.activeCheckBox;
        if (radioButton2 != null) {
            radioButton2.setChecked(false);
        }
        GroupFilterBinding completedBinding = activity.binding;
        RadioButton radioButton3 = completedBinding == null ? null : completedBinding.completedCheckBox;
        if (radioButton3 != null) {
            radioButton3.setChecked(false);
        }
        GroupFilterBinding missedBinding = activity.binding;
        if (missedBinding != null)
            radioButton = missedBinding.missedCheckBox;
        if (radioButton != null) {
            radioButton.setChecked(false);
        }
    }
}
