/*
 * Runnable that clears the song held by the shared PlayingSong companion instance; it keeps no
 * state, so one static instance is reused.
 */
package app.ui.listener;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class ClearPlayingSongTask implements Runnable {
    public static final ClearPlayingSongTask instance = new ClearPlayingSongTask();

    @Override // java.lang.Runnable
    public final void run() {
        int i = VideoRecorderSaveActivity.DEFAULT_VALUE;
        PlayingSong.Companion.instance().clearSong();
    }
}
