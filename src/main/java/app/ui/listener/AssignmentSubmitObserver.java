/*
 * Moves from the assignment-drafts screen to the submit-success screen once a false Boolean
 * arrives during the first load. It hides progress, pauses the shared song player, starts a
 * background thread that clears the song, then opens the success screen and finishes the drafts
 * screen.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.view.activity.AssignmentDraftsActivity;
import com.lanlevia.app.view.activity.AssignmentSubmitSuccessActivity;

import app.audio.mixer.SongPlayer;

import java.util.Objects;

public final class AssignmentSubmitObserver implements p.r.r_2 {
    public final AssignmentDraftsActivity activity;

    public AssignmentSubmitObserver(AssignmentDraftsActivity assignmentDraftsActivity) {
        this.activity = assignmentDraftsActivity;
    }

    @Override
    public final void a(Object obj) {
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        // Only a false value while isFirstLoad holds starts the hand-off. True values, and any
        // value after the first load, do nothing.
        if (!bool && assignmentDraftsActivity.isFirstLoad) {
            assignmentDraftsActivity.showProgress(false);
            // The shared player is created with a null argument if none exists yet, so pause has
            // an instance to act on.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            Objects.requireNonNull(songPlayer);
            songPlayer.pause();
            new Thread(AssignmentDraftsClearSongRunnable.INSTANCE).start();
            Intent intent = new Intent(assignmentDraftsActivity, AssignmentSubmitSuccessActivity.class);
            // The success screen gets an empty assignment id and isSubmit true. Calling finish
            // afterwards removes the drafts screen, so back does not return to it.
            intent.putExtra("assignmentId", "");
            intent.putExtra("isSubmit", true);
            assignmentDraftsActivity.startActivity(intent);
            assignmentDraftsActivity.finish();
        }
    }
}
