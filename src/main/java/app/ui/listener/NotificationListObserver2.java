/*
 * Reacts to a list loaded for the notification screen. A non-empty list hides the progress
 * indicator and shows the assignment-complete dialog through the activity's state, while a null or
 * empty list asks the assignment view model to load the assignment named by the activity's title.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.NotificationActivity;

import java.util.List;

import app.viewmodel.AssignmentViewModel;

public final class NotificationListObserver2 implements Observer<List<?>> {
    public final NotificationActivity activity;
    public NotificationListObserver2(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<?> it) {
        NotificationActivity activity = this.activity;
        {
            if (it != null && !it.isEmpty()) {
                activity.showProgress(false);
                activity.state.showAssignmentCompleteDialog(activity);
            } else {
                // Skipped silently when the title or view model is null, leaving the progress
                // indicator as it was.
                String str = activity.title;
                if (str != null) {
                    AssignmentViewModel assignmentViewModel = activity.assignmentViewModel;
                    if (assignmentViewModel != null) {
                        assignmentViewModel.loadAssignmentById(str);
                    }
                }
            }

        }
    }
}
