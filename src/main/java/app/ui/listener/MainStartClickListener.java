/*
 * On click, pauses the shared SongPlayer, starts a background thread that runs
 * MainClearSongRunnable.instance, and hides the now-playing bar. The player is created if it does
 * not exist yet, so the pause call always has an instance.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import com.lanlevia.app.view.activity.MainActivity;
import app.audio.mixer.SongPlayer;
import app.databinding.NowPlayingBaseBinding;

public final class MainStartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStartClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.INITIAL_STATE;
        s.n.b.h.e(mainActivity, "this$0");
        ViewGroup viewGroup = null;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        s.n.b.h.c(songPlayer);
        songPlayer.pause();
        // A new thread is started on each click and the handler does not wait for it, so the bar
        // is hidden before that work may finish.
        new Thread(MainClearSongRunnable.instance).start();
        NowPlayingBaseBinding binding = mainActivity.binding;
        if (binding != null) {
            viewGroup = binding.nowPlaying;
        }
        if (viewGroup != null) {
            // 8 is View.GONE, which removes the bar from the layout.
            viewGroup.setVisibility(8);
        }
    }
}
