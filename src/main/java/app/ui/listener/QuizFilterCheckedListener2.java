/*
 * Check-change handler that keeps a filter choice exclusive: when its button becomes checked, the
 * completed and missed buttons in the activity's binding are unchecked. An uncheck event does
 * nothing.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.databinding.GroupFilterBinding;

import com.lanlevia.app.view.activity.QuizAndAssignmentFilterActivity;

public final class QuizFilterCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    public final QuizAndAssignmentFilterActivity activity;

    public QuizFilterCheckedListener2(QuizAndAssignmentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        if (isChecked) {
            // The binding is read again for each button, and a null binding or button is skipped,
            // so the handler does nothing before the layout is bound.
            GroupFilterBinding binding = this.activity.binding;
            RadioButton second = null;
            RadioButton first;
            if (binding == null) {
                first = null;
            } else {
                first = binding.completedCheckBox;
            }
            if (first != null) {
                first.setChecked(false);
            }
            GroupFilterBinding binding1 = this.activity.binding;
            if (binding1 != null) {
                second = binding1.missedCheckBox;
            }
            if (second != null) {
                second.setChecked(false);
            }
        }
    }
}
