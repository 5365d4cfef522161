/*
 * Refreshes the download service's foreground notification with the combined progress of all
 * running downloads whenever a progress value arrives. The value itself is only cast; the figure
 * is rebuilt from the download manager's list. It is then written into the service's shared
 * notificationBuilder and reposted through startForeground under the service's notification id.
 */
package app.playback.control;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.UpdatedProgress;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.model.download.DownloadMediaStatus;
import com.lanlevia.app.view.service.DownloadService;

import androidx.core.app.NotificationCompat;
import p.r.r_2;

public final class DownloadProgressObserver implements r_2 {
    public final DownloadService service;

    public DownloadProgressObserver(DownloadService service) {
        this.service = service;
    }

    @Override public final void a(Object value) {
        DownloadService downloadService = this.service;
        UpdatedProgress updatedValue = (UpdatedProgress) value;
        DownloadManager manager = DownloadManager.Companion.getInstance();
        Iterable<DownloadMedia> downloads;
        if (manager != null) {
            downloads = manager.getDownloadList();
        } else {
            downloads = null;
        }

        // sum of the running downloads' progress against 100 per running download
        int total = 0;
        int downloaded = 0;
        // With no manager the list is null, nothing is summed, and the notification shows 0%.
        if (downloads != null) {
            for (DownloadMedia media : downloads) {
                if (media.getStatus() == DownloadMediaStatus.RUNNING) {
                    UpdatedProgress updatedProgress = (UpdatedProgress) media.getObserverUpdateProgress().getValue();
                    downloaded += updatedProgress == null ? 0 : updatedProgress.getProgress();
                    total += 100;
                }
            }
        }

        // Example: two running downloads at 30 and 50 give 80 of 200, which is 40; with none
        // running the divisor becomes 1 and progress is 0. The int cast truncates the float
        // result.
        int progress = (int) ((float) downloaded / (total == 0 ? 1 : total) * 100);
        NotificationCompat.Builder builder = downloadService.notificationBuilder;
        builder.setProgress(100, progress, false);
        builder.setContentText("Downloaded: " + progress + "%");
        int notificationId = downloadService.getNotificationId();
        NotificationCompat.Builder notificationBuilder = downloadService.notificationBuilder;
        downloadService.startForeground(notificationId, notificationBuilder.build());
    }
}
