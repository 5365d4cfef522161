/*
 * Saves a finished video recording. It builds a recording record from the title, duration and path
 * given at construction, plus the song id and notes held by the save screen. It adds the record to
 * the application's recording library, then posts a refresh step to the UI thread. Only that last
 * step is moved onto the UI thread; the rest runs on whatever thread calls run.
 */
package app.ui.listener;

import com.lanlevia.app.App;
import com.lanlevia.app.model.ScreenRecordingLibrary;
import com.lanlevia.app.model.database.VideoRecordingDto;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

public final class SaveVideoRecordingTask implements Runnable {
    public final VideoRecorderSaveActivity activity;
    public final float duration;
    public final String localPath;
    public final String title;

    /**
     * The argument order is title, duration, activity, then local path.
     */
    public SaveVideoRecordingTask(String str, float f, VideoRecorderSaveActivity videoRecorderSaveActivity, String str2) {
        this.title = str;
        this.duration = f;
        this.activity = videoRecorderSaveActivity;
        this.localPath = str2;
    }

    @Override
    public final void run() {
        VideoRecorderSaveActivity activity = this.activity;
        VideoRecordingDto dto = new VideoRecordingDto();
        dto.setTitle(this.title);
        // The id is the current time in milliseconds as a string, so two saves in the same
        // millisecond get the same id.
        dto.setId(String.valueOf(System.currentTimeMillis()));
        dto.setDuration(this.duration);
        dto.setBundleId(activity.songId);
        dto.setLocalPath(this.localPath);
        dto.setNotes(activity.notes);
        App app = App.instance;
        if (app != null) {
            ScreenRecordingLibrary library = app.screenRecordingLibrary;
            if (library != null) {
                library.add(dto);
            }
        }
        // The refresh step runs even when the application or library is missing and nothing was
        // stored.
        activity.runOnUiThread(new VideoRefreshTask(dto, activity, this.title));
    }
}
