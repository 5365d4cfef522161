/*
 * Closes the notes screen when tapped by calling the activity's finishWithResult with false; the
 * listener holds no state beyond the activity it was built with.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.NotesActivity;

public final class NotesCloseClickListener implements View.OnClickListener {
    public final NotesActivity activity;

    public NotesCloseClickListener(NotesActivity notesActivity) {
        this.activity = notesActivity;
    }

    @Override
    public final void onClick(View view) {
        NotesActivity notesActivity = this.activity;
        notesActivity.finishWithResult(false);
    }
}
