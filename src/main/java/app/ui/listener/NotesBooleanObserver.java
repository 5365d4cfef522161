/*
 * Passes each Boolean it receives to NotesActivity.showProgress, so the notes screen's progress
 * display follows that flag.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.NotesActivity;

import p.r.r_2;
import s.n.b.h;

public final class NotesBooleanObserver implements r_2 {
    public final NotesActivity activity;

    @Override
    public final void a(Object value) {
        NotesActivity notesActivity = this.activity;
        Boolean bool = (Boolean) value;
        int noResult = NotesActivity.NO_RESULT;
        h.e(notesActivity, "this$0");
        h.d(bool, "it");
        // A null value cannot reach showProgress, because unboxing it with booleanValue throws.
        notesActivity.showProgress(bool.booleanValue());
    }

    public NotesBooleanObserver(NotesActivity notesActivity) {
        this.activity = notesActivity;
    }
}
