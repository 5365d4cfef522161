/*
 * Publishes a finished Fetch download to the app's download progress LiveData, then logs its id.
 * LiveData.setValue must be called on the main thread, so this task has to run there.
 */
package app.audio;

import com.lanlevia.app.App;
import com.lanlevia.app.model.soundlog.SoundLogs;
import com.tonyodev.fetch2.Download;

public final class DownloadCompletedTask implements Runnable {
    public final App app;
    public final Download download;

    public final void run() {
        App app = this.app;
        Download download = this.download;
        app.downloadProgressData.setValue(download);
        SoundLogs.i("logFetchListener", "id-" + download.getId() + " onCompleted");
    }

    public DownloadCompletedTask(App app, Download download) {
        this.app = app;
        this.download = download;
    }
}
