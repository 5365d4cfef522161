/*
 * Fills the song detail screen when song detail data arrives, passing the title, artist,
 * background image, tracks and story text each to the activity.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.model.ArtDto;
import com.lanlevia.app.model.SongDetailDto;
import com.lanlevia.app.view.activity.SongDetailActivity;

public final class SongDetailObserver2 implements Observer {
    public final SongDetailActivity activity;

    public SongDetailObserver2(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SongDetailActivity activity = this.activity;
        // The value must be a non-null SongDetailDto, because its getters are called directly.
        SongDetailDto dto = (SongDetailDto) obj;
        activity.setSongName(dto.getTitle());
        activity.setArtist(dto.getArtist());
        ArtDto bgArt = dto.getBgArt();
        // When there is no background art, loadImage gets null instead of a key.
        activity.loadImage(bgArt == null ? null : bgArt.getUrlKey());
        activity.showTracks(dto.getTracks());
        activity.setStoryText(dto.getDescription());
    }
}
