/*
 * Asks the download service to schedule an update each time a value arrives; the value is cast to
 * Boolean, but true and false are handled alike.
 */
package app.playback.control;

import com.lanlevia.app.view.service.DownloadService;

import p.r.r_2;

public final class DownloadRefreshObserver implements r_2 {
    public final DownloadService service;

    public DownloadRefreshObserver(DownloadService service) {
        this.service = service;
    }

    @Override public final void a(Object value) {
        DownloadService downloadService = this.service;
        Boolean refresh = (Boolean) value;
        downloadService.scheduleUpdate();
    }
}
