/*
 * LiveData observer that refreshes the recorder screen's time labels and progress bar from the
 * shared SongPlayer whenever the observed value changes; the value itself is ignored.
 */
package app.ui.listener;

import android.widget.TextView;

import app.audio.mixer.SongPlayer;
import app.databinding.TestListBinding;
import app.menu.actions.TimeFormatter;
import com.lanlevia.app.view.activity.RecorderActivity;
import androidx.lifecycle.Observer;

public final class RecorderProgressObserver implements Observer {
    public final RecorderActivity activity;

    public RecorderProgressObserver(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecorderActivity recorderActivity = this.activity;
        SongPlayer player = SongPlayer.instance;
        TextView currentTimeView = null;
        // SongPlayer.instance is created on demand before each read, so getCurrentPosition and
        // resolveDuration are never called on null.
        if (player == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player1 = SongPlayer.instance;
        long position = player1.getCurrentPosition();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player2 = SongPlayer.instance;
        long duration = player2.resolveDuration();
        String elapsed = TimeFormatter.formatTime(position);
        TestListBinding binding = recorderActivity.binding;
        if (binding != null) {
            currentTimeView = binding.durationText;
        }
        if (currentTimeView != null) {
            currentTimeView.setText(elapsed);
        }
        TestListBinding binding1 = recorderActivity.binding;
        // The same elapsed text goes to both durationText and artistText, while titleText gets the
        // remaining time.
        binding1.artistText.setText(elapsed);
        TestListBinding binding2 = recorderActivity.binding;
        binding2.titleText.setText(TimeFormatter.formatTime(duration - position));
        TestListBinding binding3 = recorderActivity.binding;
        // Progress is the played share as a whole percent: position 30000 and duration 120000 give
        // 0.25, so 25; a zero duration makes the ratio NaN or infinite, and the int cast then
        // yields 0 or Integer.MAX_VALUE.
        binding3.loadingBar2.setProgress((int) (100 * ((double) position / duration)));
    }
}
