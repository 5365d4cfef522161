/*
 * On each value delivered to a(Object), refreshes the recorder's elapsed time, remaining time and
 * seek bar from the shared SongPlayer. The delivered Long is not read; both numbers come from the
 * player. Nothing changes while isSeeking is set, so these updates do not overwrite the bar during
 * a seek.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;
import app.databinding.TrackEditBaseBinding;
import app.menu.actions.TimeFormatter;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

public final class RecorderTimerObserver implements p.r.r_2 {
    public final RecorderSaveActivity activity;

    public RecorderTimerObserver(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void a(Object obj) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        Long l = (Long) obj;
        s.n.b.h.e(recorderSaveActivity, "this$0");
        if (!recorderSaveActivity.isSeeking) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            s.n.b.h.c(songPlayer);
            long currentPosition = songPlayer.getCurrentPosition();
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer2 = SongPlayer.instance;
            s.n.b.h.c(songPlayer2);
            long resolveDuration = songPlayer2.resolveDuration();
            String formatTime = TimeFormatter.formatTime(currentPosition);
            TrackEditBaseBinding binding = recorderSaveActivity.binding;
            s.n.b.h.c(binding);
            binding.txtPlayDuration.setText(formatTime);
            binding = recorderSaveActivity.binding;
            s.n.b.h.c(binding);
            // Remaining time is duration minus position: with a duration of 180000 and a position
            // of 45000, the text shows 135000 formatted.
            binding.txtCompleteDuration.setText(TimeFormatter.formatTime(resolveDuration - currentPosition));
            binding = recorderSaveActivity.binding;
            s.n.b.h.c(binding);
            // Progress is a percentage from 0 to 100: 45000 / 180000 is 0.25, and times 100 gives
            // 25. With a zero duration the double division yields NaN or Infinity, which the int
            // cast turns into 0 or Integer.MAX_VALUE.
            binding.seekProgress.setProgress((int) (100 * ((double) currentPosition / resolveDuration)));
        }
    }
}
