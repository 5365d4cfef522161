/*
 * Looks up the song whose id is the activity's contentId in the app's song library and makes it
 * the app's current song.
 */
package app.ui.listener;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SongDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SongDetailLoadTask implements Runnable {
    public final SongDetailActivity activity;

    public SongDetailLoadTask(SongDetailActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any exception is caught and printed, including those thrown by the checkNotNull calls,
        // so a missing app, library, id or song leaves the current song unchanged instead of
        // escaping to whoever runs this task.
        try {
            App app = App.instance;
            Song song = null;
            if (app != null) {
                SongListLibrary library = app.songLibrary;
                if (library != null) {
                    String songId = activity.contentId;
                    Intrinsics.checkNotNull(songId);
                    song = library.getSong(songId);
                }
            }
            App currentApp = App.instance;
            Intrinsics.checkNotNull(currentApp);
            // song is still null if App.instance or songLibrary was missing, and this check then
            // throws into the catch below.
            Intrinsics.checkNotNull(song);
            currentApp.setCurrentSong(song);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
