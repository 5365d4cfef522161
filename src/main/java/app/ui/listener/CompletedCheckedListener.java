/*
 * Keeps the cbCompleted radio button unchecked whenever the button this listener watches becomes
 * checked.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AssignmentUserFilterActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AssignmentUserFilterActivity assignmentUserFilterActivity = this.activity;
        int none = AssignmentUserFilterActivity.NONE3;
        Intrinsics.checkNotNullParameter(assignmentUserFilterActivity, "this$0");
        // Only a change to checked acts here; unchecking the watched button does nothing.
        if (isChecked) {
            RadioButton radioButton = (RadioButton) assignmentUserFilterActivity.findViewById(R.id.cbCompleted);
            // findViewById returns null when no view with that id is in the current layout, and
            // then nothing is changed.
            if (radioButton != null) {
                radioButton.setChecked(false);
            }
        }
    }

    public CompletedCheckedListener(AssignmentUserFilterActivity activity) {
        this.activity = activity;
    }
}
