/*
 * Deletes a draft song and then refreshes the drafts screen. The stored copy of song is looked up
 * by id in the app's song library and passed to deleteSong. When the activity has an assignment
 * id, the downloaded songs for that assignment are reloaded into the drafts adapter, and the
 * buttons are shown only if any songs remain. The progress indicator is hidden after the list work
 * is done.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.DraftSongAdapter;

public final class AssignmentDraftsSongRunnable implements Runnable {

    public final Song song;
    public final AssignmentDraftsActivity activity;

    public AssignmentDraftsSongRunnable(Song song, AssignmentDraftsActivity activity) {
        this.song = song;
        this.activity = activity;
    }

    @Override
    public final void run() {
        App app = App.instance;
        SongListLibrary library;
        Song storedSong;
        if (app != null && (library = app.songLibrary) != null) {
            String songId = song == null ? null : song.getId();
            // requireNonNull makes a null song or a null id throw here, before the library lookup
            // runs.
            storedSong = library.getSong(Objects.requireNonNull(songId));
        } else {
            storedSong = null;
        }
        App deleteApp = App.instance;
        // If the library is unavailable or has no song with that id, storedSong is null and
        // requireNonNull throws before any refresh below runs.
        deleteApp.deleteSong(Objects.requireNonNull(storedSong));
        // An empty assignment id skips the reload, so the adapter keeps its old items.
        if (activity.assignmentId.length() > 0) {
            List<Song> list = null;
            App listApp = App.instance;
            if (listApp != null) {
                SongListLibrary songLibrary = listApp.songLibrary;
                if (songLibrary != null) {
                    list = songLibrary.getDownloadedSongForAssignment(activity.assignmentId);
                }
            }
            if (list != null) {
                DraftSongAdapter adapter = activity.draftsAdapter;
                if (adapter != null) {
                    adapter.setItems(list);
                }
                RecyclerView.Adapter<?> listAdapter = activity.draftsAdapter;
                if (listAdapter != null) {
                    // notifyDataSetChanged tells the RecyclerView to rebind every row after
                    // setItems has swapped in the new list.
                    listAdapter.notifyDataSetChanged();
                }
                // For example, one remaining draft gives a size of 1, so the buttons are shown;
                // deleting the last draft gives 0 and hides them.
                activity.setButtonsVisibility(list.size() > 0);
            }
        }
        activity.showProgress(false);
    }
}
