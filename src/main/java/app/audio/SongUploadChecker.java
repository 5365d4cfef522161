/*
 * Scans the song library's recording list and resumes unfinished uploads. Songs not yet uploaded
 * go to app.uploadSong by id. Uploaded songs held at progress 50 with an upload key go to
 * UploadProgressCoroutine, which runs inline. Nothing happens while the library has not been
 * created.
 */
package app.audio;

import android.text.TextUtils;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;

public final class SongUploadChecker implements Runnable {
    public final App app;

    @Override
    public final void run() {
        try {
            App app = this.app;
            App app2 = App.instance;
            Iterable<Song> recordingList;
            SongListLibrary songListLibrary = app.songLibrary;
            if (songListLibrary == null) {
                recordingList = null;
            } else {
                recordingList = songListLibrary.getRecordingList();
            }
            if (recordingList != null) {
                for (Song song : recordingList) {
                    // Null entries are skipped, and so are songs tied to an assignment without
                    // being its submission. For example, a song with assignmentId set and
                    // isAssignmentSubmission false is skipped, while a song with no assignmentId
                    // is checked.
                    if (song == null || !song.isAssignmentSubmission() && song.getAssignmentId() != null) {
                        continue;
                    }
                    if (!song.isUploaded()) {
                        app.uploadSong(song.getId());
                        continue;
                    }
                    // Uploaded songs at 50% that already have an upload key are processed further
                    if (song.getUploadProgress() == 50 && !TextUtils.isEmpty(song.getUploadKey())) {
                        // TextUtils.isEmpty is true for both null and empty keys, so either one
                        // keeps a song at 50 out of this step.
                        new UploadProgressCoroutine(app, song).run();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public SongUploadChecker(App app) {
        this.app = app;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate without being wrapped.
        throw (T) thrown;
    }
}
