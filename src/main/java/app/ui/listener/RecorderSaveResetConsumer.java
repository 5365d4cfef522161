/*
 * Resets playback whenever a value arrives and ignores the value itself. The shared SongPlayer is
 * paused if it is playing, rewound to position 0, marked not playing and cleared of its recorded
 * track, and then the activity's time display is reset.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderSaveResetConsumer implements p.r.r_2 {
   public final RecorderSaveActivity activity;

   public RecorderSaveResetConsumer(RecorderSaveActivity recorderSaveActivity) {
      this.activity = recorderSaveActivity;
   }

   @Override
   public final void a(Object object) {
      RecorderSaveActivity activity = this.activity;
      if (SongPlayer.getInstance().isPlaying) {
         SongPlayer.getInstance().pause();
      }
      // The player is a lazily created singleton; it is looked up again before each call
      if (SongPlayer.instance == null) {
         SongPlayer.instance = new SongPlayer(null);
      }
      SongPlayer player = SongPlayer.instance;
      player.seek(0);
      if (SongPlayer.instance == null) {
         SongPlayer.instance = new SongPlayer(null);
      }
      SongPlayer player2 = SongPlayer.instance;
      // isPlaying is cleared directly, so it reads false even when the pause branch above did not
      // run.
      player2.isPlaying = false;
      if (SongPlayer.instance == null) {
         SongPlayer.instance = new SongPlayer(null);
      }
      SongPlayer player3 = SongPlayer.instance;
      player3.player.removeRecordedTrack();
      // The time display is reset last, after the player sits at position 0.
      activity.resetTimeDisplay();
   }
}
