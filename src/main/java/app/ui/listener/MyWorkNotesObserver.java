/*
 * LiveData observer that opens NotesActivity for the recording bundle it receives, passing the
 * notes, id and type, and waits for a result.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.activity.NotesActivity;
import androidx.lifecycle.Observer;

public final class MyWorkNotesObserver implements Observer {
    public final MyWorkDetailActivity activity;

    public MyWorkNotesObserver(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        // The cast and the getters assume a non-null RecordingBundlesDto; null would throw before
        // anything is launched.
        RecordingBundlesDto dto = (RecordingBundlesDto) obj;
        Intent intent = new Intent(myWorkDetailActivity, NotesActivity.class);
        intent.putExtra("IS_FORM_RECORDER_SCREEN", false);
        intent.putExtra("NOTES", dto.getNotes());
        intent.putExtra("KEY_ID", dto.getId());
        intent.putExtra("type", dto.getType());
        // Using the activity's getRequestCode lets it match the returned result in its result
        // callback.
        myWorkDetailActivity.startActivityForResult(intent, myWorkDetailActivity.getRequestCode());
    }
}
