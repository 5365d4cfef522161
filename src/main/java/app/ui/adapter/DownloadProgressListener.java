/*
 * Logs each download progress update and, when the update belongs to the song shown in the bound
 * row, writes the percentage into that row's progress bar and duration text.
 */
package app.ui.adapter;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.UpdatedProgress;
import com.lanlevia.app.model.soundlog.SoundLogs;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressListener implements p.r.r_2 {
    public final DownloadMedia download;
    public final RecordingBundlesAdapter.DetailViewHolder callback;


    public DownloadProgressListener(DownloadMedia download, RecordingBundlesAdapter.DetailViewHolder callback) {
        this.download = download;
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        // file: DownloadMedia
        DownloadMedia file = download;

        // Matching uses the tag stored on songDuration, not the download field, so a reused holder
        // follows whichever id was last tagged on it.
        RecordingBundlesAdapter.DetailViewHolder _this = callback;
        UpdatedProgress updatedProgress = (UpdatedProgress) obj;

        // A log line is written for every update, matched or not, as title/song id/update id; the
        // download and its song must be non-null or this throws.
        SoundLogs.debugI("DownloadedSongProgress",
                file.getSong().getTitle() + "/" + file.getSong().getId() + "/" + updatedProgress.getId()
        );

        // check whether this is the item that being updated
        if (Intrinsics.areEqual(_this.binding.songDuration.getTag(), updatedProgress.getId())) {

            // update download progress bar
            _this.binding.uploadProgressBar.setProgress(updatedProgress.getProgress());
            // The text shows the raw number with a percent sign, for example 60 becomes "60%".
            _this.binding.songDuration.setText(updatedProgress.getProgress() + "%");
        }
    }
}
