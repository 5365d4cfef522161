/*
 * Runnable that removes the two observers ObserverRegistrar attached, in the reverse order, and
 * then writes an info log tagged PlayNowIssue with the current song title.
 */
package app.audio.mixer;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.soundlog.SoundLogs;

import s.n.b.h;

public final class ObserverUnregistrar implements Runnable {

    public final SongPlayer owner;

    public ObserverUnregistrar(SongPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SongPlayer this$0 = owner;
        h.e(this$0, "this$0");
        // removeObserver only detaches the exact instances that were registered, so both come from
        // the owner's fields and are not new objects.
        this$0.getSongFinishedLiveData().removeObserver(this$0.songLoadedObserver);
        this$0.player.getObserverSongLoaded().removeObserver(this$0.songFinishedObserver);
        SoundPlay soundPlay = this$0.soundPlay;
        // title stays null when there is no SoundPlay or it has no song, and that null still goes
        // into the log message.
        String title = null;
        if (soundPlay != null) {
            Song song = soundPlay.song();
            if(song != null)
                title = song.getTitle();
        }
        SoundLogs.i("PlayNowIssue", h.j("clear function 4 - ", title));
    }
}
