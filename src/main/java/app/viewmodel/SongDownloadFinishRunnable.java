/*
 * Completes a song download request wherever it is posted: it starts the prepared download through
 * the download manager, clears the view model's loading flag and publishes the song as selected.
 */
package app.viewmodel;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadManager;

public final class SongDownloadFinishRunnable implements Runnable {
    public final DownloadMedia downloadMedia;
    public final SongViewModel owner;
    public final Song song;

    public SongDownloadFinishRunnable(DownloadMedia downloadMedia, SongViewModel owner, Song song) {
        this.downloadMedia = downloadMedia;
        this.owner = owner;
        this.song = song;
    }

    @Override
    public final void run() {
        DownloadMedia media = this.downloadMedia;
        SongViewModel viewModel = this.owner;
        Song downloadSong = this.song;
        DownloadManager manager = DownloadManager.Companion.getInstance();
        // Without a manager instance the download is skipped, but loading is still cleared and the
        // song is still posted.
        if (manager != null) {
            manager.startDownload(media);
        }

        viewModel.setLoading(false);
        viewModel.selectedSong.postValue(downloadSong);
    }
}
