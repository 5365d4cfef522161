/*
 * Saves a song detail held by the detail view model and queues its download. It first posts
 * UPDATE_STATUS and stores amplitude data for each track that carries it. It may set the
 * assignment id, then adds or updates the song in the library depending on whether an existing
 * Song was passed. The detail and the saved song go into a DownloadMedia under the SoundMedia
 * folder, which DownloadStarter receives on the main thread.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.App;
import com.lanlevia.app.model.AmplitudeDto;
import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.SongDetailDto;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.TrackAmplitudesLibrary;
import com.lanlevia.app.model.TrackDto;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadMediaStatus;

import java.io.File;

public final class SongSyncRunnable implements Runnable {
    public final SongDetailViewModel viewModel;
    public final Song song;

    public SongSyncRunnable(SongDetailViewModel viewModel, Song song) {
        this.viewModel = viewModel;
        this.song = song;
    }

    @Override
    public final void run() {
        SongDetailViewModel detailViewModel = this.viewModel;
        Song existingSong = this.song;
        // UPDATE_STATUS is posted before any library work, so observers get it ahead of the
        // download that is queued at the end.
        detailViewModel.downloadStatus.postValue(DownloadMediaStatus.UPDATE_STATUS);
        SongDetailDto songDetail = detailViewModel.songDetail;
        Song savedSong = null;
        if (songDetail != null) {
            Iterable<TrackDto> tracks = songDetail.getTracks();
            if (tracks != null) {
                // store the amplitudes of every track that has them
                for (TrackDto track : tracks) {
                    AmplitudeDto amplitudes = track.getAmplitudes();
                    // A track is skipped when it has no amplitudes object or its data array is
                    // null; a missing app or amplitude library skips only that track through
                    // continue, not the whole loop.
                    if ((amplitudes == null ? null : amplitudes.getData()) != null) {
                        App trackApp = App.instance;
                        if (trackApp == null) {
                            continue;
                        }
                        TrackAmplitudesLibrary trackAmplitudesLibrary = trackApp.trackAmplitudesLibrary;
                        if (trackAmplitudesLibrary == null) {
                            continue;
                        }
                        String key = track.getKey();
                        int[] data = track.getAmplitudes().getData();
                        // The song id is read from the current songDetail on each pass and may be
                        // null; checkMediaAsset receives the track key, its amplitude data and
                        // that id.
                        SongDetailDto currentDetail = detailViewModel.songDetail;
                        String songId;
                        if (currentDetail == null) {
                            songId = null;
                        } else {
                            songId = currentDetail.getId();
                        }
                        trackAmplitudesLibrary.checkMediaAsset(key, data, songId);
                    }
                }
            }
        }

        // When isSongIdFixed is set, songTitle is written into the detail as its assignment id
        // before the detail is saved below.
        if (detailViewModel.isSongIdFixed) {
            SongDetailDto assignmentDetail = detailViewModel.songDetail;
            if (assignmentDetail != null) {
                assignmentDetail.setAssignmentId(detailViewModel.songTitle);
            }
        }

        // A null existing song sends the detail through addSong, and otherwise through songUpdate;
        // in both cases savedSong is what the library returns, or null when the app or library is
        // absent.
        if (existingSong == null) {
            App addApp = App.instance;
            if (addApp != null) {
                SongListLibrary library = addApp.songLibrary;
                if (library != null) {
                    savedSong = library.addSong(detailViewModel.songDetail);
                }
            }
        } else {
            App updateApp = App.instance;
            if (updateApp != null) {
                SongListLibrary library = updateApp.songLibrary;
                if (library != null) {
                    savedSong = library.songUpdate(detailViewModel.songDetail);
                }
            }
        }

        App app = App.instance;
        if (app != null) {
            // trackAmplitudes2 receives the id of the song the library returned above.
            app.trackAmplitudes2(savedSong.getId());
        }

        SongDetailDto downloadDetail = detailViewModel.songDetail;
        // App.instance is read here without a check, so it must be set; the SoundMedia directory
        // sits in the app's internal files directory and is created if absent.
        Context context = App.instance.getApplicationContext();
        File folder = new File(context.getFilesDir(), "SoundMedia");
        if (!folder.isDirectory()) {
            folder.mkdir();
        }

        DownloadMedia downloadMedia = new DownloadMedia(downloadDetail, folder, savedSong);
        Looper mainLooper = Looper.getMainLooper();
        (new Handler(mainLooper)).post(new DownloadStarter(downloadMedia, detailViewModel, savedSong));
    }
}
