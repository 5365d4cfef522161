/*
 * Runnable that sets the visibility of the card in the sound player's main panel to the value
 * given at construction. This lets the change be posted and run later, for example through a
 * Handler.
 */
package app.ui.listener;

import android.widget.FrameLayout;

import app.databinding.MainPanelBinding;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerVisibilityRunnable2 implements Runnable {
   public final SoundPlayerActivity activity;
   /**
    * Passed unchanged to setVisibility, so it is expected to be View.VISIBLE (0), INVISIBLE (4) or
    * GONE (8).
    */
   public final int visibility;

   public SoundPlayerVisibilityRunnable2(SoundPlayerActivity soundPlayerActivity, int visibility) {
      this.activity = soundPlayerActivity;
      this.visibility = visibility;
   }

   @Override
   public final void run() {
      SoundPlayerActivity activity = this.activity;
      int visibility = this.visibility;
      MainPanelBinding binding = activity.binding;
      FrameLayout layout;
      if (binding == null) {
         layout = null;
      } else {
         layout = binding.card;
      }
      layout.setVisibility(visibility);
   }
}
