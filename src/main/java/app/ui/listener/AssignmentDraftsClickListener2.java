package app.ui.listener;

import android.view.View;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

public final class AssignmentDraftsClickListener2 implements View.OnClickListener {
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsClickListener2(AssignmentDraftsActivity assignmentDraftsActivity) {
        this.activity = assignmentDraftsActivity;
    }

    @Override
    public final void onClick(View view) {
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        s.n.b.h.e(assignmentDraftsActivity, "this$0");
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        s.n.b.h.c(songPlayer);
        // The player is created if missing and its resume flag cleared before playSong, so the
        // assignment's song starts with the player in that state.
        songPlayer.resumeOnLoad = false;
        assignmentDraftsActivity.playSong(assignmentDraftsActivity.assignmentId, assignmentDraftsActivity.getBundleId());
    }
}
