/*
 * Fills the song detail screen from a Song delivered to callback a: sets title and artist, loads
 * the background art from its local path, converts each stored track into a TrackDto for the track
 * list, and sets the story text from the description.
 */
package app.ui.listener;

import com.lanlevia.app.model.ArtData;
import com.lanlevia.app.model.SongTrackData;
import com.lanlevia.app.model.TrackDto;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SongDetailActivity;

import java.util.ArrayList;

import p.r.r_2;

public final class SongDetailObserver implements r_2 {
    public final SongDetailActivity activity;

    public SongDetailObserver(SongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SongDetailActivity songDetailActivity = this.activity;
        Song song = (Song) obj;
        int i = SongDetailActivity.REQUEST_CODE;
        songDetailActivity.setSongName(song.getTitle());
        songDetailActivity.setArtist(song.getArtist());
        ArtData bgArt = song.getBgArt();
        // str stays null when the song has no background art, so loadImage then receives null.
        String str = null;
        if (bgArt != null) {
            str = bgArt.getLocalPath();
        }
        songDetailActivity.loadImage(str);
        // A fresh list is built on every delivery; with no tracks, showTracks still receives an
        // empty list rather than null.
        ArrayList<TrackDto> arrayList = new ArrayList<>();
        Iterable<SongTrackData> tracks = song.getTracks();
        if (tracks != null) {
            for (SongTrackData songTrackData : tracks) {
                // Only title, type, recorded flag, icon key and the icon's local path are copied
                // into each TrackDto.
                TrackDto trackDto = new TrackDto();
                trackDto.setTitle(songTrackData.getTitle());
                trackDto.setType(songTrackData.getType());
                trackDto.setRecorded(songTrackData.isRecorded());
                trackDto.setIconKey(songTrackData.getIconKey());
                trackDto.setIconKeyLocalPath(songTrackData.getIconKeyLocalPath());
                arrayList.add(trackDto);
            }
        }
        songDetailActivity.showTracks(arrayList);
        songDetailActivity.setStoryText(song.getDescription());
    }
}
