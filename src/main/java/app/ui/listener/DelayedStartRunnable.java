/*
 * Runnable that deletes the stored files of every song in the drafts screen's downloaded list,
 * then empties the drafts list and resets the screen with the action buttons hidden and progress
 * turned off. Each entry is looked up again in the app's song library by its id, and only songs
 * found there are passed to deleteSongFiles.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.AssignmentDraftsActivity;

import app.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class DelayedStartRunnable implements Runnable {
    public final AssignmentDraftsActivity activity;

    public DelayedStartRunnable(AssignmentDraftsActivity assignmentDraftsActivity) {
        this.activity = assignmentDraftsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AssignmentDraftsActivity assignmentDraftsActivity = this.activity;
        int i = AssignmentDraftsActivity.DEFAULT_POSITION;
        s.n.b.h.e(assignmentDraftsActivity, "this$0");
        Iterator<Song> it = assignmentDraftsActivity.downloadedSongs.iterator();
        while (it.hasNext()) {
            Song next = it.next();
            App app = App.instance;
            Song song = null;
            // If App or its song library is missing, song stays null and the entry is skipped
            // without deleting anything.
            if (app != null) {
                SongListLibrary songListLibrary = app.songLibrary;
                if (songListLibrary != null) {
                    String id = next == null ? null : next.getId();
                    s.n.b.h.c(id);
                    song = songListLibrary.getSong(id);
                }
            }
            if (song != null) {
                App app2 = App.instance;
                s.n.b.h.c(app2);
                app2.deleteSongFiles(song);
            }
        }
        // The adapter gets a fresh empty list and then a full data-set change notice, so the
        // RecyclerView redraws with no rows.
        BaseListAdapter baseListAdapter = assignmentDraftsActivity.draftsAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(new ArrayList());
        }
        RecyclerView.Adapter adapter = assignmentDraftsActivity.draftsAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Buttons are hidden and progress is turned off only after every deletion and the list
        // reset have run.
        assignmentDraftsActivity.setButtonsVisibility(false);
        assignmentDraftsActivity.showProgress(false);
    }
}
