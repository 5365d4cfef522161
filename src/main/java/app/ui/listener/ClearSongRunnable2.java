/*
 * Clears the song held by the shared PlayingSong instance, then posts an exit runnable for the
 * recorder activity to the main looper, so the exit work runs as a later message after this
 * runnable returns.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.view.activity.BaseRecorderActivity;

public final class ClearSongRunnable2 implements Runnable {
    public final BaseRecorderActivity activity;

    public ClearSongRunnable2(BaseRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseRecorderActivity activity = this.activity;
        int none4 = BaseRecorderActivity.NONE;
        PlayingSong.Companion.instance().clearSong();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BaseRecorderExitRunnable(activity));
    }
}
