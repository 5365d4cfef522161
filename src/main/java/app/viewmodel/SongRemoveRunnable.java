/*
 * Removes a downloaded song. Playback is cleared if that song is the one currently playing, and
 * its files are deleted through the app. The refreshed downloaded list is then posted to the view
 * model before loading is cleared.
 */
package app.viewmodel;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;

import java.util.List;
import java.util.Objects;

public final class SongRemoveRunnable implements Runnable {
    public final Song song;
    public final SongViewModel owner;

    public SongRemoveRunnable(Song song, SongViewModel owner) {
        this.song = song;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Song removedSong = this.song;
        SongViewModel viewModel = this.owner;
        List<Song> downloadedList = null;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        SongPlayer player = SongPlayer.instance;
        SoundPlay soundPlay = player.soundPlay;
        Song playingSong;
        String playingId;
        // With no SoundPlay, or no song inside it, playingId stays null.
        if (soundPlay != null && (playingSong = soundPlay.song()) != null) {
            playingId = playingSong.getId();
        } else {
            playingId = null;
        }

        // stop playback when the removed song is the one playing
        if (Objects.equals(playingId, removedSong.getId())) {
            // Objects.equals also matches two nulls, so a removed song with a null id clears
            // playback when nothing is playing.
            PlayingSong.Companion.instance().clearSong();
        }

        App app = App.instance;
        if (app != null) {
            app.deleteSongFiles(removedSong);
        }

        App currentApp = App.instance;
        if (currentApp != null) {
            SongListLibrary library = currentApp.songLibrary;
            if (library != null) {
                // If the app or its library is missing, downloadedList stays null and null is
                // posted to songsPrimary.
                downloadedList = library.getDownloadedListWithoutRecording(0);
            }
        }

        viewModel.songsPrimary.postValue(downloadedList);
        viewModel.setLoading(false);
    }
}
