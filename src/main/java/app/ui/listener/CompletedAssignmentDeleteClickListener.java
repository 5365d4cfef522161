/*
 * Handles a delete tap for a completed assignment. It closes the bottom sheet and shows progress.
 * It then looks up the downloaded songs for the activity's assignmentId and bundleId and hands
 * that list to a SongListSyncTask posted on the main thread.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.CompletedAssignmentActivity;

import java.util.List;

import app.audio.core.BindingBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedAssignmentDeleteClickListener implements View.OnClickListener {
    public final BindingBottomSheetDialog bottomSheetDialog;
    public final CompletedAssignmentActivity activity;

    public CompletedAssignmentDeleteClickListener(BindingBottomSheetDialog bottomSheetDialog, CompletedAssignmentActivity activity) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        bottomSheetDialog.dismiss();
        activity.showProgress(true);
        App app = App.instance;
        List<Song> songs = null;
        // App.instance and its songLibrary are each null-checked, and songs stays null if either
        // is missing.
        if (app != null) {
            SongListLibrary library = app.songLibrary;
            if (library != null) {
                songs = library.getDownloadedSongForCompletedAssignmentForDelete(activity.assignmentId, activity.bundleId);
            }
        }
        // checkNotNull throws a NullPointerException when no list was found, so no task is posted
        // in that case.
        Intrinsics.checkNotNull(songs);
        // SongListSyncTask runs on the main thread 100 ms later, after this click has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new SongListSyncTask(songs, activity), 100L);
    }
}
