/*
 * Closes the filter screen when the attached view is clicked, by finishing the activity given at
 * construction.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.AssignmentUserFilterActivity;

public final class AssignmentUserFilterCloseListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime; the listener only calls finish on it.
     */
    public final AssignmentUserFilterActivity activity;

    public AssignmentUserFilterCloseListener(AssignmentUserFilterActivity assignmentUserFilterActivity) {
        this.activity = assignmentUserFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
