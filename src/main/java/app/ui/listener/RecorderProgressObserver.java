package app.ui.listener;

import android.widget.TextView;

import app.audio.mixer.SongPlayer;
import app.databinding.TestListBinding;
import app.menu.actions.TimeFormatter;
import com.lanlevia.app.view.activity.RecorderActivity;
import p.r.ValueObserver;

public final class RecorderProgressObserver implements ValueObserver {
    public final RecorderActivity activity;

    public RecorderProgressObserver(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecorderActivity recorderActivity = this.activity;
        SongPlayer player = SongPlayer.instance;
        TextView currentTimeView = null;
        // The shared player is created with a null argument if absent, so the position and
        // duration reads never see null.
        if (player == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player1 = SongPlayer.instance;
        long position = player1.getCurrentPosition();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player2 = SongPlayer.instance;
        long duration = player2.getDuration();
        // The current-time and elapsed labels show the same formatted position.
        String elapsed = TimeFormatter.format(position);
        TestListBinding binding = recorderActivity.binding;
        if (binding != null) {
            currentTimeView = binding.currentTimeText;
        }
        if (currentTimeView != null) {
            currentTimeView.setText(elapsed);
        }
        TestListBinding binding1 = recorderActivity.binding;
        binding1.elapsedTimeText.setText(elapsed);
        TestListBinding binding2 = recorderActivity.binding;
        // Remaining is duration minus position, e.g. 180000 - 45000 = 135000.
        binding2.remainingTimeText.setText(TimeFormatter.format(duration - position));
        TestListBinding binding3 = recorderActivity.binding;
        // Percent played, truncated to an int: 45000 of 180000 gives 25.
        binding3.progressBar.setProgress((int) (100 * ((double) position / duration)));
    }
}
