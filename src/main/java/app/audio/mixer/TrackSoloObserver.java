package app.audio.mixer;

import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import p.r.r_2;
import s.n.b.h;

/**
 * Saves a channel's solo flag, fed from its soloUpdates LiveData, into the song's stored track
 * data and republishes the song. In segment mode it edits the track at trackIndex within the
 * current segmentIndex's list, otherwise the track at trackIndex in the flat list.
 */
public final class TrackSoloObserver implements r_2 {

    public final SongPlayer owner;
    public final int trackIndex;

    public TrackSoloObserver(SongPlayer owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void a(Object obj) {
        SongPlayer this$0 = owner;
        int trackIndex = this.trackIndex;
        Boolean it = (Boolean) obj;
        h.e(this$0, "this$0");
        SoundPlay soundPlay = this$0.soundPlay;
        h.c(soundPlay);
        Song song = soundPlay.song();
        h.c(song);
        // Segment mode is read on each event, so the flag goes into whichever track list matches
        // the song's current mode.
        if (song.isSegmentMode()) {
            SoundPlay soundPlay2 = this$0.soundPlay;
            List<List<SongTrackData>> segmentTracks = soundPlay2 != null && (song = soundPlay2.song()) != null ? song.getSegmentTracks() : null;
            h.c(segmentTracks);
            // segmentIndex is read when the event arrives. With segmentIndex 0 and trackIndex 3
            // the flag is stored on segmentTracks[0][3] only.
            SongTrackData track = segmentTracks.get(this$0.segmentIndex).get(trackIndex);
            h.d(it, "it");
            track.setSolo(it.booleanValue());
        } else {
            SoundPlay soundPlay3 = this$0.soundPlay;
            List<SongTrackData> tracks = soundPlay3 != null && (song = soundPlay3.song()) != null ? song.getTracks() : null;
            h.c(tracks);
            SongTrackData track2 = tracks.get(trackIndex);
            h.d(it, "it");
            track2.setSolo(it.booleanValue());
        }
        // The Song is modified in place and then posted again, so songLive's observers receive the
        // updated object on the main thread.
        MutableLiveData<Song> livedata = this$0.songLive;
        SoundPlay soundPlay4 = this$0.soundPlay;
        h.c(soundPlay4);
        livedata.postValue(soundPlay4.song());
    }
}
