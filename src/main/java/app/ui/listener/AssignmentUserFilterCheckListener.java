/*
 * When the watched button becomes checked, the activity's cbPending radio button is unchecked, so
 * the two are not left checked together; an uncheck event changes nothing.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

public final class AssignmentUserFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AssignmentUserFilterActivity activity;

    public AssignmentUserFilterCheckListener(AssignmentUserFilterActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            RadioButton cbPending = (RadioButton) activity.findViewById(R.id.cbPending);
            // findViewById returns null when cbPending is not in the current layout, and the
            // uncheck is then skipped.
            if (cbPending != null) {
                cbPending.setChecked(false);
            }
        }
    }
}
