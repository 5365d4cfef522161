/*
 * Redraws the now-playing progress bar each time a Long arrives. The value itself is ignored and
 * only triggers the redraw: the percentage comes from the shared song player's current position
 * divided by its resolved duration.
 */
package app.ui.listener;

import android.widget.ProgressBar;

import com.lanlevia.app.view.activity.MainActivity;

import app.audio.mixer.SongPlayer;
import app.databinding.NowPlayingBaseBinding;

import java.util.Objects;

public final class MainProgressObserver implements p.r.r_2 {
    public final MainActivity activity;

    public MainProgressObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        Long l = (Long) obj;
        int i = MainActivity.INITIAL_STATE;
        NowPlayingBaseBinding nowPlayingBaseBinding = mainActivity.binding;
        ProgressBar progressBar = nowPlayingBaseBinding == null ? null : nowPlayingBaseBinding.songProgress;
        if (progressBar != null) {
            // Each of the two reads creates the shared player with a null argument if none exists,
            // so requireNonNull passes.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            Objects.requireNonNull(songPlayer);
            double currentPosition = (double) songPlayer.getCurrentPosition();
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer2 = SongPlayer.instance;
            Objects.requireNonNull(songPlayer2);
            // The position is a double before dividing, so integer division cannot cut the ratio
            // to zero. For example, 45,000 over 180,000 is 0.25; times 100 gives progress 25.
            progressBar.setProgress((int) ((currentPosition / ((double) songPlayer2.resolveDuration())) * ((double) 100.0f)));
        }
    }
}
