/*
 * Click handler that sends a tap on the player screen's back control to the activity's
 * onBackPressed, so any back handling that activity overrides also runs here.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.PlayerActivity;

public final class PlayerBackClickListener implements View.OnClickListener {
   public final PlayerActivity activity;

   public PlayerBackClickListener(PlayerActivity playerActivity) {
      this.activity = playerActivity;
   }

   @Override
   public final void onClick(View view) {
      PlayerActivity activity = this.activity;
      activity.onBackPressed();
   }
}
