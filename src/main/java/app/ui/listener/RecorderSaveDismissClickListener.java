/*
 * Click handler for a dialog on the recorder save screen: it dismisses the dialog, then calls
 * saveRecording with both flags true.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveDismissClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final RecorderSaveActivity activity;

   public RecorderSaveDismissClickListener(Dialog dialog, RecorderSaveActivity recorderSaveActivity) {
      this.dialog = dialog;
      this.activity = recorderSaveActivity;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      RecorderSaveActivity activity = this.activity;
      // Dismissing first closes the dialog before any work that saveRecording starts.
      dialog.dismiss();
      activity.saveRecording(true, true);
   }
}
