/*
 * Restarts playback of the current song on the recorder save screen. It resets the time display
 * and loads the song from the application's song library. It then adds the first track to the end
 * of the sound's track list, plays the current tracks through the shared song player and observes
 * the player's playing state. If the application, library, song, sound or track list is missing,
 * the tracks stay unchanged, but playback is still started.
 */
package app.ui.listener;

import kotlin.collections.CollectionsKt;
import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SoundLoader;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.SoundTrack;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

import app.audio.mixer.SongPlayer;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class RecorderSaveTask2 implements Runnable {
    public final RecorderSaveActivity activity;

    public RecorderSaveTask2(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override
    public final void run() {
        RecorderSaveActivity activity = this.activity;
        activity.resetTimeDisplay();
        App app = App.instance;
        SongListLibrary library;
        Song song;
        if (app != null && (library = app.songLibrary) != null) {
            String songId = activity.getCurrentSongId();
            song = library.getSong(songId);
        } else {
            song = null;
        }
        SoundPlay play;
        if (song != null) {
            play = new SoundLoader().loadSound(song);
        } else {
            play = null;
        }
        ImmutableList<SoundTrack> tracks;
        List list;
        if (play != null && (tracks = play.tracks()) != null) {
            // The immutable track list is copied into a mutable one so that a track can be added.
            list = CollectionsKt.toMutableList((java.util.Collection) tracks);
        } else {
            list = null;
        }
        if (list != null) {
            // Appends a copy of the first track
            list.add((SoundTrack) list.get(0));
            // The same SoundTrack object is added again, so 3 tracks become 4; the sound then
            // keeps an immutable snapshot of the longer list.
            ImmutableList tempList = ImmutableList.copyOf(list);
            play.setTracks(tempList);
        }
        // The shared player is created on first use, and the check is repeated before each use.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player = SongPlayer.instance;
        player.playCurrentTracks(true);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player1 = SongPlayer.instance;
        // Each run adds a new observer, tied to the activity's lifecycle.
        player1.playingState.observe(activity, new RecorderSaveObserver5(activity));
        // The display is reset a second time after playback starts.
        activity.resetTimeDisplay();
    }
}
