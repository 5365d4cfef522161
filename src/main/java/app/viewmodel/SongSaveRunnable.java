/*
 * Prepares a download for a fetched song detail. It calls trackAmplitudes2 with the song id, saves
 * the detail into the song library through songUpdate, and builds a DownloadMedia in the app's
 * SoundMedia folder. That DownloadMedia goes to SongDownloadFinishRunnable, posted to the main
 * thread through a Handler on the main Looper.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.App;
import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.SongDetailDto;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;

import java.io.File;

public final class SongSaveRunnable implements Runnable {
    public final SongDetailDto response;
    public final SongViewModel owner;

    public SongSaveRunnable(SongDetailDto response, SongViewModel owner) {
        this.response = response;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SongDetailDto songDetail = this.response;
        SongViewModel viewModel = this.owner;

        App app = App.instance;
        if (app != null) {
            app.trackAmplitudes2(songDetail.getId());
        }

        App currentApp = App.instance;
        // song stays null when the app or its library is absent, and DownloadMedia is then built
        // with a null song.
        Song song = null;
        if (currentApp != null) {
            SongListLibrary library = currentApp.songLibrary;
            if (library != null) {
                song = library.songUpdate(songDetail);
            }
        }

        // Unlike the guarded steps above, this line requires App.instance to be non-null; the
        // folder sits in the app's internal files directory and is created on demand.
        Context context = App.instance.getApplicationContext();
        File folder = new File(context.getFilesDir(), "SoundMedia");
        if (!folder.isDirectory()) {
            folder.mkdir();
        }

        DownloadMedia downloadMedia = new DownloadMedia(songDetail, folder, song);
        Looper mainLooper = Looper.getMainLooper();
        (new Handler(mainLooper)).post(new SongDownloadFinishRunnable(downloadMedia, viewModel, song));
    }
}
