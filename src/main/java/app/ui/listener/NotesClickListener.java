/*
 * Calls saveNotes with an empty string on click, so the argument never comes from the clicked
 * view.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.NotesActivity;

public final class NotesClickListener implements View.OnClickListener {
    public final NotesActivity activity;

    public NotesClickListener(NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NotesActivity notesActivity = this.activity;
        int i = NotesActivity.NO_RESULT;
        notesActivity.saveNotes("");
    }
}
