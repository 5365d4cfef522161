/*
 * Confirms submission of a draft recording for an assignment. On click it closes the bottom sheet,
 * sets AppFlags.isEnabled, marks the song as a submission and saves it in the app's song library.
 * It then asks the App to delete the other downloaded songs for that assignment and to upload this
 * one. Finally it pauses the shared player, clears songs on a background thread, opens the success
 * screen and finishes the drafts screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.audio.AppFlags;
import app.audio.core.BindingBottomSheetDialog;
import app.audio.mixer.SongPlayer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;
import com.lanlevia.app.view.activity.AssignmentSubmitSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final BindingBottomSheetDialog $bottomDialog;
    public final AssignmentDraftsActivity activity;
    public final Song $model;

    @Override
    public final void onClick(View view) {
        BindingBottomSheetDialog bottomSheetDialog = this.$bottomDialog;
        AssignmentDraftsActivity assignmentDraftsActivity = activity;
        Song song = this.$model;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomDialog");
        Intrinsics.checkNotNullParameter(assignmentDraftsActivity, "this$0");
        Intrinsics.checkNotNullParameter(song, "$model");
        bottomSheetDialog.dismiss();
        AppFlags.isEnabled = true;
        song.setAssignmentSubmission(true);
        App app = App.instance;
        if (app != null) {
            SongListLibrary songListLibrary = app.songLibrary;
            if (songListLibrary != null) {
                // The song is flagged and stored before the delete and upload calls, which receive
                // only ids.
                songListLibrary.updateSong(song);
            }
        }
        App cleanupApp = App.instance;
        if (cleanupApp != null) {
            String assignmentId = song.getAssignmentId();
            // A song without an assignment id throws here, after it has already been saved as a
            // submission but before any upload starts.
            Intrinsics.checkNotNull(assignmentId);
            cleanupApp.deleteOtherDownloadedSongs(assignmentId, song.getId());
        }
        App uploadApp = App.instance;
        if (uploadApp != null) {
            uploadApp.uploadSong(song.getId());
        }
        // The id passed to the success screen comes from the activity, not from the song.
        String str = assignmentDraftsActivity.assignmentId;
        // The shared player is created lazily on first use
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        Intrinsics.checkNotNull(songPlayer);
        songPlayer.pause();
        // ClearSongTask runs on its own thread, so the success screen opens without waiting for
        // it.
        new Thread(ClearSongTask.INSTANCE).start();
        Intent intent = new Intent(assignmentDraftsActivity, AssignmentSubmitSuccessActivity.class);
        intent.putExtra("assignmentId", str);
        intent.putExtra("isForUploading", true);
        assignmentDraftsActivity.startActivity(intent);
        assignmentDraftsActivity.finish();
    }

    public SubmitClickListener(BindingBottomSheetDialog bindingBottomSheetDialog, AssignmentDraftsActivity assignmentDraftsActivity, Song song) {
        $bottomDialog = bindingBottomSheetDialog;
        activity = assignmentDraftsActivity;
        $model = song;
    }
}
