/*
 * Starts playback of a song for the detail view model. It loads a SoundPlay for the song and makes
 * it the current playing item from the given start position. It then copies three values from the
 * view model onto the shared SongPlayer.
 */
package app.viewmodel;

import app.audio.mixer.SongPlayer;

import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.SoundLoader;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.soundlog.SoundLogs;

public final class SongPlayRunnable implements Runnable {
    public final Song song;
    public final SongDetailViewModel viewModel;
    public final int position;

    public SongPlayRunnable(Song song, SongDetailViewModel viewModel, int position) {
        this.song = song;
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final void run() {
        Song songToPlay = this.song;
        SongDetailViewModel detailViewModel = this.viewModel;
        int startPosition = this.position;
        SoundLoader loader = new SoundLoader();
        SoundPlay soundPlay = loader.loadSound(songToPlay);
        PlayingSong.Companion.instance().setCurrentPlaying(detailViewModel.context, soundPlay, true, startPosition);
        SoundLogs.i("PlayNowIssue", "SongDetailViewModel 5 - " + songToPlay.getTitle());
        // Each of these checks creates the shared SongPlayer lazily, so once it exists all three
        // assignments below land on the same instance.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        SongPlayer player = SongPlayer.instance;
        // songTitle is stored in pendingTitle, songArtist in loadedTitle, and the view model's
        // isDownloadPending becomes pendingFlag.
        player.pendingTitle = detailViewModel.songTitle;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        player = SongPlayer.instance;
        player.loadedTitle = detailViewModel.songArtist;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }

        player = SongPlayer.instance;
        player.pendingFlag = detailViewModel.isDownloadPending;

    }
}
