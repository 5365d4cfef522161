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
      // The flag is set first, so startRecording already sees the delay as finished.
      activity.isFinishedByTimeLimit = true;
      activity.startRecording();
   }
}
