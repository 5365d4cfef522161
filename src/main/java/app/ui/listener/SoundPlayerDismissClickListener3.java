/*
 * Click handler that closes a dialog opened from the sound player screen. It clears the activity's
 * isDialogShowing flag before dismissing, so the flag already reads false while the dialog closes.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerDismissClickListener3 implements View.OnClickListener {
   public final SoundPlayerActivity activity;
   public final Dialog dialog;

   public SoundPlayerDismissClickListener3(SoundPlayerActivity soundPlayerActivity, Dialog dialog) {
      this.activity = soundPlayerActivity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      SoundPlayerActivity activity = this.activity;
      Dialog dialog = this.dialog;
      activity.isDialogShowing = false;
      dialog.dismiss();
   }
}
