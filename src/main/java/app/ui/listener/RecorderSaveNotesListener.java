/*
 * Click handler that opens the notes screen for a result from the recorder save screen, marking
 * the launch as coming from the recorder and passing the current notes.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.NotesActivity;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveNotesListener implements View.OnClickListener {
    public final RecorderSaveActivity activity;

    public RecorderSaveNotesListener(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        s.n.b.h.e(recorderSaveActivity, "this$0");
        Intent intent = new Intent(recorderSaveActivity, NotesActivity.class);
        intent.putExtra("IS_FORM_RECORDER_SCREEN", true);
        intent.putExtra("NOTES", recorderSaveActivity.notes);
        // The save screen's own REQUEST_CODE tags the launch, so its onActivityResult can match
        // the notes result that comes back.
        recorderSaveActivity.startActivityForResult(intent, recorderSaveActivity.REQUEST_CODE);
    }
}
