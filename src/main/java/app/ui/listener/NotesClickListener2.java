/*
 * Handles a click on the notes screen. When the screen was opened from the form recorder, it
 * finishes with a true result; otherwise it saves the text of the binding's search edit field as
 * notes.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.lanlevia.app.view.activity.NotesActivity;

import app.databinding.SearchBarBinding2;

public final class NotesClickListener2 implements View.OnClickListener {
    public final NotesActivity activity;

    public NotesClickListener2(NotesActivity notesActivity) {
        this.activity = notesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotesActivity notesActivity = this.activity;
        int i = NotesActivity.NO_RESULT;
        if (notesActivity.isFormRecorderScreen) {
            notesActivity.finishWithResult(true);
            // The return means a notes screen opened from the form recorder never calls saveNotes.
            return;
        }
        SearchBarBinding2 searchBarBinding2 = notesActivity.binding;
        EditText editText;
        // With a null binding or field, String.valueOf turns null into the text "null", and that
        // text is passed to saveNotes.
        notesActivity.saveNotes(String.valueOf((searchBarBinding2 == null || (editText = searchBarBinding2.searchEditText) == null) ? null : editText.getText()));
    }
}
