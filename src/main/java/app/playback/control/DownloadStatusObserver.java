/*
 * Lets the download service schedule an update when a download's status changes to one of two
 * values.
 */
package app.playback.control;

import com.lanlevia.app.model.download.DownloadMediaStatus;
import com.lanlevia.app.view.service.DownloadService;

import p.r.r_2;

public final class DownloadStatusObserver implements r_2 {
    public final DownloadService service;

    public DownloadStatusObserver(DownloadService service) {
        this.service = service;
    }

    @Override public final void a(Object value) {
        DownloadService downloadService = this.service;
        DownloadMediaStatus status = (DownloadMediaStatus) value;
        // Only COMPELETED and PAUSED trigger scheduleUpdate; RUNNING and any other status are
        // ignored here.
        if (status == DownloadMediaStatus.COMPELETED || status == DownloadMediaStatus.PAUSED) {
            downloadService.scheduleUpdate();
        }

    }
}
