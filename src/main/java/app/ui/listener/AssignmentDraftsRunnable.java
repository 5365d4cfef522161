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
        // Marks the drafts screen as on first load before passing Boolean.TRUE to
        // RecorderSaveActivity.savedEvent.
        this.activity.isFirstLoad = true;
        RecorderSaveActivity.savedEvent.postValue(Boolean.TRUE);
    }
}
