/*
 * Watches WorkManager updates for one song's upload. Failure or cancellation removes the song's id
 * from app.uploadingSongIds. Any other finished state runs WorkManagerResponseCoroutine inline
 * with the update, a new flag, the song and app. Null updates and unfinished states change
 * nothing.
 */
package app.audio;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import kotlin.jvm.internal.Ref;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.Song;

public final class SongWorkObserver implements Observer<WorkInfo> {
    public final App app;
    public final Song song;

    @Override
    public final void onChanged(WorkInfo workInfo) {
        try {
            App app = this.app;
            Song song = this.song;
            App app2 = App.instance;
            if (workInfo != null) {
                // The flag is created, starting false, on every non-null update, even when no
                // coroutine runs.
                Ref.BooleanRef resultRef = new Ref.BooleanRef();
                WorkInfo.State state = workInfo.getState();
                if (state == WorkInfo.State.FAILED || state == WorkInfo.State.CANCELLED) {
                    app.uploadingSongIds.remove(song.getId());
                } else if (state.isFinished()) {
                    new WorkManagerResponseCoroutine(workInfo, resultRef, song, app).run();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public SongWorkObserver(App app, Song song) {
        this.app = app;
        this.song = song;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
