/*
 * Shows upload progress for one assignment in a draft song row, writing the percentage as text and
 * into the progress bar. Updates that carry another assignment id are skipped.
 */
package app.ui.adapter;

import com.lanlevia.app.model.UploadedSongProgress;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentUploadTextListener implements p.r.r_2 {
    public final String assignmentId;
    public final DraftSongAdapter.DraftSongViewHolder holder;

    public AssignmentUploadTextListener(String assignmentId, DraftSongAdapter.DraftSongViewHolder holder) {
        this.assignmentId = assignmentId;
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {
        String currentAssignmentId = assignmentId;

        // holder:DraftSongAdapter.DraftSongViewHolder
        DraftSongAdapter.DraftSongViewHolder presenter = holder;
        UploadedSongProgress it = (UploadedSongProgress) obj;

        // check whether this is the item that being updated
        String assignmentId = it.getAssignmentId();
        // An update with a null assignment id never matches, even if this listener's own id is
        // null.
        if (assignmentId != null && Intrinsics.areEqual(currentAssignmentId, assignmentId)) {

            // The same number drives both views; for example progress 42 sets the text to "42%"
            // and the bar to 42.
            presenter.binding.songDuration.setText(it.getProgress() + "%");
            presenter.binding.progressBar.setProgress(it.getProgress());

        }
    }
}
