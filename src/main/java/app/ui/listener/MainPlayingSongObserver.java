/*
 * Observer that keeps the main screen's now-playing bar in step with the current SoundPlay value.
 * A non-null value fills in the title and artist text and loads the song's local cover art with
 * Glide into the song image, using a default-song placeholder. It then refreshes the play button
 * icon through a new PlayButtonController and makes the bar VISIBLE. A null value sets the bar to
 * GONE. The binding is read from the activity again for each view.
 */
package app.ui.listener;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.NowPlayingBaseBinding;
import androidx.lifecycle.Observer;
import app.menu.actions.PlayButtonController;

import com.lanlevia.app.R;
import com.lanlevia.app.model.ArtData;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.MainActivity;

import java.util.Objects;

public final class MainPlayingSongObserver implements Observer {

    public final MainActivity activity;

    public MainPlayingSongObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        SoundPlay soundPlay = (SoundPlay) obj;
        int i = MainActivity.INITIAL_STATE;
        ViewGroup nowPlayingLayout = null;
        if (soundPlay != null) {
            NowPlayingBaseBinding nowPlayingBaseBinding = mainActivity.binding;
            TextView textView;
            if (nowPlayingBaseBinding == null) {
                textView = null;
            } else {
                textView = nowPlayingBaseBinding.txtSongName;
            }
            if (textView != null) {
                Song song = soundPlay.song();
                // A SoundPlay without a song sets the text to null, which a TextView shows as
                // empty; the artist line below does the same.
                textView.setText(song == null ? null : song.getTitle());
            }
            NowPlayingBaseBinding nowPlayingBaseBinding2 = mainActivity.binding;
            TextView textView2;
            if (nowPlayingBaseBinding2 == null) {
                textView2 = null;
            } else {
                textView2 = nowPlayingBaseBinding2.txtSongArtist;
            }
            if (textView2 != null) {
                Song song = soundPlay.song();
                textView2.setText(song == null ? null : song.getArtist());
            }
            RequestManager requestManager = Glide.with(mainActivity);
            Song song = soundPlay.song();
            ArtData coverArt;
            String path;
            // The cover path is null when the song or its cover art is missing, and this value is
            // used only to choose the branch below.
            if (song != null && (coverArt = song.getCoverArt()) != null) {
                path = coverArt.getLocalPath();
            } else {
                path = null;
            }
            String str;
            // A null or empty path is replaced by an empty string; otherwise the path is read
            // again from the song instead of reusing path.
            if (TextUtils.isEmpty(path)) {
                str = "";
            } else {
                Song song1 = soundPlay.song();
                if (song1 != null) {
                    ArtData coverArt1 = song1.getCoverArt();
                    if (coverArt1 != null) {
                        str = coverArt1.getLocalPath();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
            }
            // Glide shows the placeholder drawable while the load is in progress.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(str).placeholder(R.drawable.ic_default_song);
            NowPlayingBaseBinding nowPlayingBaseBinding3 = mainActivity.binding;
            // From here on the binding must be non-null, because requireNonNull throws, even
            // though the text steps above allowed a null binding.
            Objects.requireNonNull(nowPlayingBaseBinding3);
            requestBuilder.into(nowPlayingBaseBinding3.imgSong);
            NowPlayingBaseBinding nowPlayingBaseBinding4 = mainActivity.binding;
            Objects.requireNonNull(nowPlayingBaseBinding4);
            ImageView imageView = nowPlayingBaseBinding4.playController;
            // A fresh PlayButtonController, bound to the playController image view, is built on
            // every change only to update the icon.
            new PlayButtonController(mainActivity, imageView).updateIcon();
            NowPlayingBaseBinding nowPlayingBaseBinding5 = mainActivity.binding;
            if (nowPlayingBaseBinding5 != null) {
                nowPlayingLayout = nowPlayingBaseBinding5.nowPlaying;
            }
            if (nowPlayingLayout != null) {
                nowPlayingLayout.setVisibility(0);
            }
            return;
        }
        // This point is reached only for a null SoundPlay, and then only the bar's visibility
        // changes.
        NowPlayingBaseBinding nowPlayingBaseBinding6 = mainActivity.binding;
        if (nowPlayingBaseBinding6 != null) {
            nowPlayingLayout = nowPlayingBaseBinding6.nowPlaying;
        }
        if (nowPlayingLayout != null) {
            nowPlayingLayout.setVisibility(8);
        }
    }
}
