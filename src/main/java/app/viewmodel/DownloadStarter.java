/*
 * Runs three steps in order with the values captured at construction. It starts the media download
 * through the shared DownloadManager instance, registers the view model's observers for that
 * media, and then starts DownloadService with the song's id using the view model's context.
 */
package app.viewmodel;

import android.content.Context;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.view.service.DownloadService;

/** Starts downloading the media and hands the song over to the download service. */
public final class DownloadStarter implements Runnable {
    public final DownloadMedia downloadMedia;
    public final SongDetailViewModel songDetailViewModel;
    public final Song song;

    public DownloadStarter(DownloadMedia downloadMedia, SongDetailViewModel songDetailViewModel, Song song) {
        this.downloadMedia = downloadMedia;
        this.songDetailViewModel = songDetailViewModel;
        this.song = song;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadMedia downloadMedia = this.downloadMedia;
        SongDetailViewModel songDetailViewModel = this.songDetailViewModel;
        Song song = this.song;
        s.n.b.h.e(downloadMedia, "$downloadMedia");
        s.n.b.h.e(songDetailViewModel, "this$0");
        DownloadManager companion = DownloadManager.Companion.getInstance();
        // With no DownloadManager instance the download is not started here, but the observers and
        // the service start still run.
        if (companion != null) {
            companion.startDownload(downloadMedia);
        }
        songDetailViewModel.registerMediaObservers(downloadMedia);
        Context context = songDetailViewModel.context;
        s.n.b.h.c(context);
        // The song is dereferenced here for its id, so it must not be null, and the view model's
        // context must already be set.
        DownloadService.startDownload(context, song.getId());
    }
}
