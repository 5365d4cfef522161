/*
 * Watches WorkManager updates for one song's work, identified by songId. Failure or cancellation
 * removes songId from app.uploadingSongIds and returns. Any other finished state runs
 * UploadTrackImageCoroutine inline with the update, a new flag, the song and app. Null updates and
 * unfinished states do nothing.
 */
package app.audio;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import kotlin.jvm.internal.Ref;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.Song;

public final class SongIdWorkObserver implements Observer<WorkInfo> {

    public final App app;

    public final String songId;

    public final Song song;

    @Override
    public final void onChanged(WorkInfo value) {
        try {
            WorkInfo workInfo = value;
            App app2 = App.instance;
            if (workInfo != null) {
                App app = this.app;
                String songId = this.songId;
                WorkInfo.State state = workInfo.getState();
                if (state == WorkInfo.State.FAILED || state == WorkInfo.State.CANCELLED) {
                    app.uploadingSongIds.remove(songId);
                    return;
                }
                // A new BooleanRef starts false on each update, so no flag value is carried from
                // one update to the next.
                Ref.BooleanRef unzippedFolder = new Ref.BooleanRef();
                if (state.isFinished()) {
                    new UploadTrackImageCoroutine(workInfo, unzippedFolder, song, app).run();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public SongIdWorkObserver(App app, String songId, Song song) {
        this.app = app;
        this.songId = songId;
        this.song = song;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables compile yet
        // reach the caller unchanged.
        throw (T) thrown;
    }
}
