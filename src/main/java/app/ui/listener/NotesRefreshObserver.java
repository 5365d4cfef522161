/*
 * Observer that ignores the posted value and calls finishWithResult(true) on the notes screen for
 * every emission, null included.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.NotesActivity;

public final class NotesRefreshObserver implements p.r.r_2 {
    public final NotesActivity activity;

    public NotesRefreshObserver(NotesActivity notesActivity) {
        this.activity = notesActivity;
    }

    @Override
    public final void a(Object obj) {
        NotesActivity notesActivity = this.activity;
        int i = NotesActivity.NO_RESULT;
        s.n.b.h.e(notesActivity, "this$0");
        notesActivity.finishWithResult(true);
    }
}
