/*
 * Click handler that opens NotesActivity from the video recorder save screen. It passes the
 * current notes and an IS_FORM_RECORDER_SCREEN flag set to true.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.NotesActivity;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class VideoRecorderNotesClickListener implements View.OnClickListener {
   public final VideoRecorderSaveActivity activity;

   public VideoRecorderNotesClickListener(VideoRecorderSaveActivity videoRecorderSaveActivity) {
      this.activity = videoRecorderSaveActivity;
   }

   @Override
   public final void onClick(View view) {
      VideoRecorderSaveActivity activity = this.activity;
      Intent intent = new Intent(activity, NotesActivity.class);
      intent.putExtra("IS_FORM_RECORDER_SCREEN", true);
      intent.putExtra("NOTES", activity.notes);
      // Started for result with the activity's recorderRequestCode, so the activity's
      // onActivityResult can match the reply by that code.
      activity.startActivityForResult(intent, activity.recorderRequestCode);
   }
}
