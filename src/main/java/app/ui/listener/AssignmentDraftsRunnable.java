package app.ui.listener;

import com.lanlevia.app.view.activity.AssignmentDraftsActivity;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class AssignmentDraftsRunnable implements Runnable{
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsRunnable(AssignmentDraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Marks the drafts screen for refresh before passing Boolean.TRUE to
        // RecorderSaveActivity.saveEvent.
        this.activity.needsRefresh = true;
        RecorderSaveActivity.saveEvent.j(Boolean.TRUE);
    }
}
