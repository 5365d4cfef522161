/*
 * Loads a song's sound data and makes it the current playing item for the drafts screen at the
 * given list position. It then records two values on the shared SongPlayer: the assignment id as
 * pendingTitle and the activity's bundle id as loadedTitle.
 */
package app.ui.listener;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.SoundLoader;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

import java.util.Objects;

public final class PlaySongTask implements Runnable {
    public final Song song;
    public final AssignmentDraftsActivity activity;
    public final int position;
    public final String assignmentId;

    public PlaySongTask(Song song, AssignmentDraftsActivity activity, int position, String assignmentId) {
        this.song = song;
        this.activity = activity;
        this.position = position;
        this.assignmentId = assignmentId;
    }

    @Override
    public final void run() {
        Song song = this.song;
        AssignmentDraftsActivity activity = this.activity;
        int position = this.position;
        String assignmentId = this.assignmentId;

        SoundPlay soundPlay = new SoundLoader().loadSound(song);
        // requireNonNull throws if the loader returns no sound, before any player state is
        // changed.
        PlayingSong.Companion.instance().setCurrentPlaying(activity, Objects.requireNonNull(soundPlay), true, position);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        // RecordingSaveTask reads this field, and a non-null value makes it save the recording as
        // an assignment song.
        songPlayer.pendingTitle = assignmentId;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer currentPlayer = SongPlayer.instance;
        // RecordingSaveTask uses this as the source song id whenever pendingTitle is set.
        currentPlayer.loadedTitle = activity.getBundleId();
    }
}
