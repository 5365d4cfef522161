/*
 * Updates a download row's progress bar and percentage text from each UpdatedProgress passed to
 * a(Object). It first logs the media's title and song id together with the update's id.
 */
package app.ui.adapter;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.UpdatedProgress;
import com.lanlevia.app.model.soundlog.SoundLogs;

import p.r.r_2;
import s.n.b.h;

public final class DownloadProgressObserver implements r_2 {
    public final DownloadMedia media;
    public final DownloadSongAdapter.DownloadSongHolder holder;

    public DownloadProgressObserver(DownloadMedia downloadMedia, DownloadSongAdapter.DownloadSongHolder downloadSongHolder) {
        this.media = downloadMedia;
        this.holder = downloadSongHolder;
    }

    @Override
    public final void a(Object obj) {
        DownloadMedia downloadMedia = this.media;
        DownloadSongAdapter.DownloadSongHolder downloadSongHolder = this.holder;
        // The value is cast without a check, so it must be an UpdatedProgress.
        UpdatedProgress updatedProgress = (UpdatedProgress) obj;
        h.e(downloadSongHolder, "this$0");
        SoundLogs.debugI("DownloadedSongProgress", downloadMedia.getSong().getTitle() + '/' + downloadMedia.getSong().getId() + '/' + updatedProgress.getId());
        // An update changes the row only when its id matches the tag stored on txtOne; other
        // updates are logged but not shown on this row.
        if (h.a(downloadSongHolder.binding.txtOne.getTag(), updatedProgress.getId())) {
            downloadSongHolder.binding.progressSecond.setProgress(updatedProgress.getProgress());
            // For example, a progress of 42 sets the bar to 42 and the text to "42%".
            downloadSongHolder.binding.txtOne.setText(updatedProgress.getProgress() + "%");
        }
    }
}
