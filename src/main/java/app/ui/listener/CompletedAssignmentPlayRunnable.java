/*
 * Starts playback of one song from the completed-assignment screen. A new SoundLoader turns the
 * song into a SoundPlay, which becomes the current item of the shared PlayingSong instance along
 * with its list position. The activity's assignmentId is then stored as pendingTitle on the shared
 * SongPlayer. All inputs come from fields set by the constructor, so run takes no arguments.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.SoundLoader;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.CompletedAssignmentActivity;

import s.n.b.h;

public final class CompletedAssignmentPlayRunnable implements Runnable {
    public final CompletedAssignmentActivity activity;
    public final int position;
    public final Song song;

    @Override
    public final void run() {
        Song bundleItem = this.song;
        CompletedAssignmentActivity this$0 = this.activity;
        int i = this.position;
        final int i2 = CompletedAssignmentActivity.NO_VALUE;
        h.e(this$0, "this$0");
        SoundPlay play = new SoundLoader().loadSound(bundleItem);
        PlayingSong instance = PlayingSong.Companion.instance();
        h.c(play);
        instance.setCurrentPlaying(this$0, play, true, i);
        // SongPlayer.instance is created with a null argument the first time it is needed; later
        // callers reuse that static object.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        h.c(songPlayer);
        songPlayer.pendingTitle = this$0.assignmentId;
    }

    public CompletedAssignmentPlayRunnable(Song song, CompletedAssignmentActivity completedAssignmentActivity, int i) {
        this.song = song;
        this.activity = completedAssignmentActivity;
        this.position = i;
    }
}
