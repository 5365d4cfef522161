/*
 * Reacts to a Boolean on the recorder save screen. When the flag is true and the shared SongPlayer
 * holds a song, the activity's progress display is turned off.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

import p.r.r_2;
import s.n.b.h;

public final class RecorderSaveObserver5 implements r_2 {
    public final RecorderSaveActivity activity;

    @Override
    public final void a(Object value) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        Boolean bool = (Boolean) value;
        h.e(recorderSaveActivity, "this$0");
        h.d(bool, "it");
        if (bool.booleanValue()) {
            // Creates the shared SongPlayer on first use so hasSong can be read. A false value
            // never touches the instance.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            h.c(songPlayer);
            if (songPlayer.hasSong) {
                recorderSaveActivity.showProgress(false);
            }
        }
    }

    public RecorderSaveObserver5(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }
}
