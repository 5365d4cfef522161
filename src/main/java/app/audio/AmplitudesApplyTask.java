/*
 * Copies waveform amplitude data from a server response onto the tracks of a stored song. run
 * pairs every track of song with every track of response that has an equal id. For each pair whose
 * amplitude data is present, it passes the local track key, the int array and the song id to the
 * app's TrackAmplitudesLibrary. Nothing is stored when either track list or the library is null.
 */
package app.audio;

import com.lanlevia.app.AmplitudesTrackDto;
import com.lanlevia.app.App;
import com.lanlevia.app.model.AmplitudeDto;
import com.lanlevia.app.model.AmplitudesDataDto;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.TrackAmplitudesLibrary;
import com.lanlevia.app.model.database.entity.Song;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudesApplyTask implements Runnable {
    public final Song song;
    public final AmplitudesTrackDto response;
    public final App app;

    public final void run() {
        Song song = this.song;
        AmplitudesTrackDto amplitudesTrackDto = this.response;
        App app = this.app;
        List<SongTrackData> tracks = song.getTracks();
        if (tracks != null) {
            for (SongTrackData songTrackData : tracks) {
                List<AmplitudesDataDto> tracks2 = amplitudesTrackDto.getTracks();
                if (tracks2 != null) {
                    for (AmplitudesDataDto amplitudesDataDto : tracks2) {
                        // Intrinsics.areEqual is null-safe, so two tracks that both have null ids
                        // also count as a match. A song track that matches several response tracks
                        // is passed once per match.
                        if (Intrinsics.areEqual(songTrackData.getId(), amplitudesDataDto.getId()) && amplitudesDataDto.getAmplitudes() != null) {
                            AmplitudeDto amplitudes = amplitudesDataDto.getAmplitudes();
                            Intrinsics.checkNotNull(amplitudes);
                            if (amplitudes.getData() != null) {
                                // The library is read from app on every match, so before
                                // LibraryInitTask has run each call is simply skipped.
                                TrackAmplitudesLibrary trackAmplitudesLibrary = app.trackAmplitudesLibrary;
                                if (trackAmplitudesLibrary != null) {
                                    String key = songTrackData.getKey();
                                    // checkNotNull throws NullPointerException if a matched track
                                    // has no key, which ends run and leaves the remaining tracks
                                    // unprocessed.
                                    Intrinsics.checkNotNull(key);
                                    AmplitudeDto amplitudes2 = amplitudesDataDto.getAmplitudes();
                                    Intrinsics.checkNotNull(amplitudes2);
                                    int[] data = amplitudes2.getData();
                                    Intrinsics.checkNotNull(data);
                                    trackAmplitudesLibrary.checkMediaAsset(key, data, song.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public AmplitudesApplyTask(Song song, AmplitudesTrackDto amplitudesTrackDto, App app) {
        this.song = song;
        this.response = amplitudesTrackDto;
        this.app = app;
    }
}
