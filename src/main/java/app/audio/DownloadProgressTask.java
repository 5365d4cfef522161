/*
 * Logs a Fetch download's total, downloaded and progress values, then publishes the download to
 * app.downloadStartedData. Because it uses setValue rather than postValue, run must execute on the
 * main thread.
 */
package app.audio;

import com.lanlevia.app.App;
import com.lanlevia.app.model.soundlog.SoundLogs;
import com.tonyodev.fetch2.Download;

public final class DownloadProgressTask implements Runnable {
    public final Download download;
    public final App app;

    public final void run() {
        Download download = this.download;
        App app = this.app;
        SoundLogs.debugI("logFetchListener", "id-" + download.getId() + ", total-" + download.getTotal() + ", downloaded-" + download.getDownloaded() + ", progress-" + download.getProgress());
        app.downloadStartedData.setValue(download);
    }

    public DownloadProgressTask(Download download, App app) {
        this.download = download;
        this.app = app;
    }
}
