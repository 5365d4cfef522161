/*
 * Click handler that clears the user filter by unchecking the pending and completed radio buttons,
 * looking each one up in the activity's views at click time.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioButton;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

public final class AssignmentFilterClearListener implements View.OnClickListener {

    public final AssignmentUserFilterActivity activity;

    public AssignmentFilterClearListener(AssignmentUserFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // findViewById can return null if the id is not in the current layout, so each button is
        // unchecked only when it is found.
        RadioButton pending = (RadioButton) this.activity.findViewById(R.id.cbPending);
        if (pending != null) {
            pending.setChecked(false);
        }
        RadioButton completed = (RadioButton) this.activity.findViewById(R.id.cbCompleted);
        if (completed != null) {
            completed.setChecked(false);
        }
    }
}
