/*
 * Dialog button handler for the assignment drafts screen that shows the activity's progress
 * indicator, then posts work to the main thread after a short delay. The branch depends only on
 * allowCellular fixed at construction; the dialog and pressed button index are not read. When
 * true, a global flag is raised and a delayed-start runnable runs; otherwise the stored song goes
 * to a song runnable.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

import app.audio.AppFlags;

public final class AssignmentDraftDialogClickListener implements DialogInterface.OnClickListener {

    public final boolean allowCellular;
    public final AssignmentDraftsActivity activity;
    public final Song song;

    public AssignmentDraftDialogClickListener(boolean allowCellular, AssignmentDraftsActivity activity, Song song) {
        this.allowCellular = allowCellular;
        this.activity = activity;
        this.song = song;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean z = this.allowCellular;
        AssignmentDraftsActivity activity = this.activity;
        Song song = this.song;
        int DEFAULT_POSITION = AssignmentDraftsActivity.DEFAULT_POSITION;
        if (z) {
            activity.showProgress(true);
            // The flag is set before posting, so the runnable sees it when it runs 100 ms later.
            AppFlags.isEnabled = true;
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartRunnable(activity), 100L);
            return;
        }
        activity.showProgress(true);
        new Handler(Looper.getMainLooper()).postDelayed(new AssignmentDraftsSongRunnable(song,
                activity), 300L);
    }
}
