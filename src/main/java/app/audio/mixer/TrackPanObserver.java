package app.audio.mixer;

import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import p.r.r_2;
import s.n.b.h;

/**
 * Saves a channel's new pan value into the song's stored track data and republishes the song. In
 * segment mode it edits the track at trackIndex within the current segmentIndex's list, otherwise
 * the track at trackIndex in the flat list. Values come from the channel's panLive, as wired in
 * PlayStartObserver.
 */
public final class TrackPanObserver implements r_2 {

    public final SongPlayer owner;
    public final int trackIndex;

    public TrackPanObserver(SongPlayer owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
    }
    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        int trackIndex = this.trackIndex;
        Float it = (Float) obj;
        h.e(this$0, "this$0");
        SoundPlay soundPlay = this$0.soundPlay;
        h.c(soundPlay);
        Song song = soundPlay.song();
        h.c(song);
        // Segment mode is checked on every event, so the edit goes to whichever track list matches
        // the song's current mode.
        if (song.isSegmentMode()) {
            SoundPlay soundPlay2 = this$0.soundPlay;
            List<List<SongTrackData>> segmentTracks = soundPlay2 != null && (song = soundPlay2.song()) != null ? song.getSegmentTracks() : null;
            h.c(segmentTracks);
            // Lookup is segment first, then track. With segmentIndex 1 and trackIndex 2 the edit
            // lands on segmentTracks[1][2], and other segments keep their own pan.
            SongTrackData track = segmentTracks.get(this$0.segmentIndex).get(trackIndex);
            h.d(it, "it");
            track.setInitialPan(it.floatValue());
        } else {
            SoundPlay soundPlay3 = this$0.soundPlay;
            List<SongTrackData> tracks = soundPlay3 != null && (song = soundPlay3.song()) != null ? song.getTracks() : null;
            h.c(tracks);
            SongTrackData track2 = tracks.get(trackIndex);
            h.d(it, "it");
            track2.setInitialPan(it.floatValue());
        }
        // The same Song object, changed in place, is posted again. postValue delivers it to
        // songLive's observers on the main thread.
        MutableLiveData<Song> livedata = this$0.songLive;
        SoundPlay soundPlay4 = this$0.soundPlay;
        h.c(soundPlay4);
        livedata.postValue(soundPlay4.song());
    }
}
