package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderActivity;

public final class RecorderDelayedStartRunnable implements Runnable {
   public final RecorderActivity activity;

   public RecorderDelayedStartRunnable(RecorderActivity recorderActivity) {
      this.activity = recorderActivity;
   }

   @Override
   public final void run() {
      RecorderActivity activity = this.activity;
      // The flag is set first, so stopRecording already sees the time limit as reached.
      activity.isFinishedByTimeLimit = true;
      activity.stopRecording();
   }
}
