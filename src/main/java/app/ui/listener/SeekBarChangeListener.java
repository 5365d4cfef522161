/*
 * Maps seek bar updates to playback by scaling the normalised position by the shared player's
 * duration. While the bar is being dragged (SEEK), isSeeking is set and only the time labels and
 * the seek view are updated. Any other status seeks the activity to that position and clears
 * isSeeking.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import app.menu.actions.TimeFormatter;

import com.lanlevia.app.model.SeekBarInfo;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SeekBarChangeListener implements Observer<SeekBarInfo> {
    public final SoundPlayerActivity activity;

    public SeekBarChangeListener(SoundPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SeekBarInfo seekInfo) {
        SoundPlayerActivity activity = this.activity;

        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        float duration = songPlayer.resolveDuration();
        // For example, 0.25 of a duration of 200,000 gives 50,000, and the cast to long drops any
        // fraction.
        long position = (long) (seekInfo.getNormalizedPosition() * duration);

        if (seekInfo.getStatusType() == SeekBarInfo.StatusType.SEEK) {
            activity.isSeeking = true;
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer currentPlayer = SongPlayer.instance;
            long totalDuration = currentPlayer.resolveDuration();
            MainPanelBinding binding = activity.binding;

            binding.footerText.setText(TimeFormatter.formatTime(position));

            binding = activity.binding;

            // The header shows the time remaining, so 200,000 - 50,000 shows 150,000, while the
            // footer above shows the elapsed time.
            binding.headerText.setText(TimeFormatter.formatTime(totalDuration - position));

            binding = activity.binding;

            // The division is done in double, so a zero duration gives NaN or infinity instead of
            // throwing.
            binding.seekView.setProgress((float) ((double) position / totalDuration));
        } else {
            activity.seekTo(position);

            activity.isSeeking = false;
        }
    }
}
