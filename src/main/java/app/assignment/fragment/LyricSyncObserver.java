/*
 * On each delivery, moves the karaoke fragment's lyric views to the shared SongPlayer's current
 * playback position. It compares that position with lastPlaybackPosition to decide whether the
 * move is a jump, and stores the new position. It then scrolls the chords view when the SoundPlay
 * has lyrics and the lyric view when it has chords. The SongPlayer singleton is created with a
 * null argument if missing before each of its three reads.
 */
package app.assignment.fragment;

import app.audio.mixer.SongPlayer;
import app.databinding.LyricsBinding;
import com.lanlevia.app.model.SoundChords;
import com.lanlevia.app.model.SoundLyrics;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.custom.LyricView;
import p.r.r_2;
import s.n.b.h;

import java.util.List;

public final class LyricSyncObserver implements r_2 {

    public final KaraokeFragment owner;


    public LyricSyncObserver(KaraokeFragment karaokeFragment) {
        this.owner = karaokeFragment;
    }
    @Override
    public final void a(Object obj) {
        KaraokeFragment karaokeFragment = this.owner;
        Long it = (Long) obj;
        int i = KaraokeFragment.DEFAULT_INDEX;
        h.e(karaokeFragment, "this$0");
        // The player is created here if none exists, so getCurrentPosition always has an instance
        // to read from.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        h.c(songPlayer);
        long currentPosition = songPlayer.getCurrentPosition();
        boolean z = true;
        // A move of more than 100 from the stored position sets the flag passed to scrollToTime.
        // For example, 5000 after 4950 gives false, while 5000 after 3000 gives true.
        if (Math.abs(currentPosition - karaokeFragment.lastPlaybackPosition) <= 100) {
            z = false;
        }
        // The position is saved before any scrolling, so the next delivery measures its move from
        // this one even if no view scrolls.
        karaokeFragment.lastPlaybackPosition = currentPosition;
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        h.c(songPlayer2);
        SoundPlay soundPlay = songPlayer2.soundPlay;
        List<SoundLyrics> lyrics = soundPlay == null ? null : soundPlay.lyrics();
        // The chords view scrolls only when the current SoundPlay has a non-null first lyrics
        // entry.
        if ((lyrics == null ? null : lyrics.get(0)) != null) {
            LyricsBinding lyricsBinding = karaokeFragment.binding;
            LyricView lyricView = lyricsBinding == null ? null : lyricsBinding.chordsView;
            if (lyricView != null) {
                lyricView.scrollToTime(currentPosition, z);
            }
        }
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer3 = SongPlayer.instance;
        h.c(songPlayer3);
        SoundPlay soundPlay2 = songPlayer3.soundPlay;
        SoundChords chords = null;
        if (soundPlay2 != null) {
            chords = soundPlay2.chords();
        }
        // Without chords, or without a binding or lyric view, the method ends here and only the
        // chords-view scroll above may have happened.
        if (chords == null) {
            return;
        }
        LyricsBinding lyricsBinding2 = karaokeFragment.binding;
        LyricView lyricView2 = lyricsBinding2 != null ? lyricsBinding2.lyricView : null;
        if (lyricView2 == null) {
            return;
        }
        lyricView2.scrollToTime(currentPosition, z);
    }

}
