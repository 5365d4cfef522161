/*
 * Refreshes a playback bar from the shared SongPlayer each time a value arrives: the elapsed
 * label, the remaining label and the seek bar percentage. Each read of the player first creates
 * SongPlayer.instance with a null argument if it does not exist yet.
 */
package app.menu.actions;

import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.mixer.SongPlayer;

import java.util.concurrent.TimeUnit;

public final class PlaybackProgressObserver implements p.r.r_2 {
    public final PlaybackSeekBarController playerBar;

    @Override
    public final void a(Object value) {
        PlaybackSeekBarController controller = this.playerBar;
        Long position = (Long) value;
        // While userSeeking is true nothing is written, so the player's position cannot overwrite
        // the seek bar or the labels during a drag.
        if (!controller.userSeeking) {
            TextView elapsedView = controller.elapsedView;
            // Each label is optional and is skipped when null; the seek bar below is not checked
            // for null.
            if (elapsedView != null) {
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }

                SongPlayer player = SongPlayer.instance;
                long current = player.getCurrentPosition();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long totalSeconds = unit.toSeconds(current);
                long secondsPerMinute = 60;
                long minutes = totalSeconds / secondsPerMinute;
                long seconds = unit.toSeconds(current) % secondsPerMinute;
                // Formats mm:ss with a leading zero below 10. For example, 125999 ms truncates to
                // 125 s, which is 2 minutes and 5 seconds, shown as 02:05. Minutes above 99 keep
                // all their digits.
                elapsedView.setText((minutes > 9L ? String.valueOf(minutes) : "0" + minutes) + ":"
                        + (seconds > 9L ? String.valueOf(seconds) : "0" + seconds).subSequence(0, 2));
            }

            TextView remainingView = controller.remainingView;
            if (remainingView != null) {
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }

                SongPlayer player = SongPlayer.instance;
                long duration = player.resolveDuration();
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }

                SongPlayer currentPlayer = SongPlayer.instance;
                // Remaining time is duration minus position, formatted the same way. With duration
                // 200000 and position 125000 it is 75000 ms, shown as 01:15.
                long remaining = duration - currentPlayer.getCurrentPosition();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long totalSeconds = unit.toSeconds(remaining);
                long secondsPerMinute = 60;
                long minutes = totalSeconds / secondsPerMinute;
                long seconds = unit.toSeconds(remaining) % secondsPerMinute;
                remainingView.setText((minutes > 9L ? String.valueOf(minutes) : "0" + minutes) + ":"
                        + (seconds > 9L ? String.valueOf(seconds) : "0" + seconds).subSequence(0, 2));
            }

            SeekBar seekBar = controller.seekBar;
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer player = SongPlayer.instance;
            double current = player.getCurrentPosition();
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer durationPlayer = SongPlayer.instance;
            // The position is a double, so the division is not truncated. 125000 of 200000 ms
            // gives 62.5, which the cast cuts to 62. A zero duration yields Infinity or NaN, which
            // the int cast turns into Integer.MAX_VALUE or 0.
            seekBar.setProgress((int) (current / durationPlayer.resolveDuration() * 100.0F));
        }
    }

    public PlaybackProgressObserver(PlaybackSeekBarController playerBar) {
        this.playerBar = playerBar;
    }
}
