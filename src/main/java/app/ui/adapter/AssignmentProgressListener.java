/*
 * Redraws one assignment row when an upload progress update for that same assignment reaches 100.
 * The listener is bound to one assignment id and to that row's view holder, and updates for other
 * assignments are ignored.
 */
package app.ui.adapter;

import com.lanlevia.app.model.UploadedSongProgress;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentProgressListener implements p.r.r_2 {
    public final String assignmentId;
    public final AssignmentAdapter holder;
    public final AssignmentAdapter.AssignmentViewHolder callback;


    public AssignmentProgressListener(String assignmentId, AssignmentAdapter holder, AssignmentAdapter.AssignmentViewHolder callback) {
        this.assignmentId = assignmentId;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {

        String assignId = assignmentId;

        AssignmentAdapter _this = holder;
        AssignmentAdapter.AssignmentViewHolder callback = this.callback;
        UploadedSongProgress it = (UploadedSongProgress) obj;

        // check whether this is the item that being updated
        String assignmentId = it.getAssignmentId();
        if (assignmentId != null && Intrinsics.areEqual(assignId, assignmentId)) {

            // Only exactly 100 triggers a redraw; for example 99 leaves the row as it is.
            if (it.getProgress() == 100) {
                // The position is read at call time through getAdapterPosition, so the row is
                // redrawn wherever the holder sits now.
                _this.notifyItemChanged(callback.getAdapterPosition());
            }

        }
    }
}
