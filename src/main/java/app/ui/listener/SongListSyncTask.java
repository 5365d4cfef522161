/*
 * Deletes the stored files of each song in the given list that the app's song library still knows.
 * It then empties the completed-assignment screen's song list and hides its progress indicator.
 */
package app.ui.listener;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.CompletedAssignmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SongListSyncTask implements Runnable {
    public final List<Song> songList;
    public final CompletedAssignmentActivity activity;

    @Override
    public final void run() {
        List<Song> list = this.songList;
        CompletedAssignmentActivity completedAssignmentActivity = this.activity;
        int noValue = CompletedAssignmentActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(list, "$songListLocal");
        Intrinsics.checkNotNullParameter(completedAssignmentActivity, "this$0");
        // Each song is looked up by id in the library, and only a song that is found has its files
        // deleted, so songs missing from the library are skipped.
        for (Song song : list) {
            App app = App.instance;
            Song song2 = null;
            // With no App instance or no song library, no lookups happen and nothing is deleted,
            // but the activity is still cleared below.
            if (app != null) {
                SongListLibrary songLibrary = app.songLibrary;
                if (songLibrary != null) {
                    String id = song == null ? null : song.getId();
                    // A null entry in the list, or a song with a null id, throws here and stops
                    // the loop before the activity is cleared.
                    Intrinsics.checkNotNull(id);
                    song2 = songLibrary.getSong(id);
                }
            }
            if (song2 != null) {
                App app2 = App.instance;
                Intrinsics.checkNotNull(app2);
                app2.deleteSongFiles(song2);
            }
        }
        // Runs after the loop, so the list and progress indicator change only after every deletion
        // has been attempted.
        completedAssignmentActivity.songs.clear();
        completedAssignmentActivity.showProgress(false);
    }

    public SongListSyncTask(List<Song> songList, CompletedAssignmentActivity activity) {
        this.songList = songList;
        this.activity = activity;
    }
}
