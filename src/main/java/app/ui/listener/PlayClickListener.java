/*
 * Click handler that, unless the player activity is already processing, looks up the activity's
 * current song in the app-wide song library. It then turns on loading and asks the UI helper to
 * build a share link from the app's redirect link, the song id and the package name. The result
 * goes to a ShareLinkListener bound to the activity.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.PlayerActivity;

import java.util.Objects;

import app.audio.core.AppUiHelper;

/** Looks up the current song and hands it to the UI helper with the user id and package name. */
public final class PlayClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        // While a request is in progress, repeated clicks do nothing.
        if (!activity.isProcessing) {
            App app = App.instance;
            String songId = null;
            Song song = null;
            if (app != null) {
                SongListLibrary library = app.songLibrary;
                if (library != null) {
                    SoundPlay soundPlay = activity.soundPlay;
                    if (soundPlay != null) {
                        Song currentSong = soundPlay.song();
                        if (currentSong != null) {
                            songId = currentSong.getId();
                        }
                    }
                    // Throws if the library exists but there is no current song or the song has no
                    // id.
                    Objects.requireNonNull(songId);
                    song = library.getSong(songId);
                }
            }
            // With no app, no library, or an id the library does not know, the click ends before
            // loading is shown.
            if (song == null) {
                return;
            }
            activity.showLoading(true);
            AppUiHelper uiHelper = activity.uiHelper;
            App currentApp = App.instance;
            String userId = currentApp.getCurrentUser().getId();
            String id = song.getId();
            String packageName = activity.getPackageName();
            uiHelper.shareSongLink(currentApp.getUiRedirectLink(), id, packageName, new ShareLinkListener(activity));
        }
    }
}
