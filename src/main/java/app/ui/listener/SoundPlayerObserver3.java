/*
 * Shares a link to the song now playing. The song's id comes from the shared song player, which is
 * created if needed, and is resolved to a Song through the app's song library. Progress is then
 * shown and the activity's helper shares a link built from the app's UI url, the song id and the
 * package name, reporting through a share callback. The observed boolean is not consulted.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import java.util.Objects;

import app.audio.mixer.SongPlayer;
import app.audio.core.AppUiHelper;

public final class SoundPlayerObserver3 implements Observer {

    public final SoundPlayerActivity activity;

    public SoundPlayerObserver3(SoundPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        SoundPlayerActivity activity = this.activity;
        Boolean it = (Boolean) t;
        int RECORD_REQUEST_CODE_UNUSED = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;

        App instance = App.instance;
        String songId = null;
        Song song = null;
        SongListLibrary songLibrary = instance == null ? null : instance.songLibrary;
        if (songLibrary != null) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            Objects.requireNonNull(songPlayer);

            SoundPlay soundPlay = songPlayer.soundPlay;
            if (soundPlay != null) {
                Song playingSong = soundPlay.song();
                if (playingSong != null) {
                    songId = playingSong.getId();
                }
            }
            // With nothing playing, songId is still null and this throws.
            Objects.requireNonNull(songId);
            song = songLibrary.getSong(songId);
        }

        // Without a song library the lookup is skipped and song stays null, so the requireNonNull
        // below throws after progress is already shown.
        activity.showProgress(true);
        AppUiHelper appUiHelper = activity.snackbarHelper;
        App app = App.instance;
        Objects.requireNonNull(app);
        String url = app.getUiUrl();
        Objects.requireNonNull(song);
        String id = song.getId();
        String packageName = activity.getPackageName();
        appUiHelper.shareSongLink(url,
                id,
                packageName,
                new ShareCallback(activity));
    }
}
