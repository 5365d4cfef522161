/*
 * Decides whether the download service still has work: it scans the download manager's list for
 * any RUNNING entry, stops the service when there is none, and otherwise refreshes its
 * notification.
 */
package app.playback.control;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.model.download.DownloadMediaStatus;
import com.lanlevia.app.view.service.DownloadService;

public final class DownloadStopCheck implements Runnable {
    public final DownloadService service;

    public DownloadStopCheck(DownloadService service) {
        this.service = service;
    }

    @Override public final void run() {
        DownloadService downloadService = this.service;
        DownloadManager manager = DownloadManager.Companion.getInstance();
        Iterable<DownloadMedia> downloads;
        if (manager != null) {
            downloads = manager.getDownloadList();
        } else {
            downloads = null;
        }

        // This starts true, so a missing manager or an empty list counts as nothing running and
        // stops the service; a single RUNNING entry is enough to keep it alive.
        boolean noneRunning = true;
        if (downloads != null) {
            for (DownloadMedia media : downloads) {
                if (media.getStatus() == DownloadMediaStatus.RUNNING) {
                    noneRunning = false;
                }
            }
        }

        if (noneRunning) {
            downloadService.stopSelf();
        } else {
            downloadService.updateNotification();
        }

    }
}
