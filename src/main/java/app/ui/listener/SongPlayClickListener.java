/*
 * Handles the play button on a song detail screen. It looks up the song by the view model's id in
 * the app's song library and picks an output device from the stored output type. If that song is
 * already loaded in the shared player, it opens the player screen; otherwise it pauses the player
 * and starts loading the new song on a new thread. Each click logs a Song_Played event. In the
 * assignment review flow, the screen finishes 300 ms later.
 */
package app.ui.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.soundlog.SoundLogs;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.SongDetailActivity;

import app.audio.core.AudioDeviceManager;
import app.audio.mixer.SongPlayer;
import app.viewmodel.SongDetailViewModel;
import app.viewmodel.SongPlayRunnable;
import app.viewmodel.ViewEnableRunnable;

import java.util.Objects;

public final class SongPlayClickListener implements View.OnClickListener {
    public final SongDetailActivity activity;

    public SongPlayClickListener(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongDetailActivity songDetailActivity = this.activity;
        int i = SongDetailActivity.REQUEST_CODE;
        SongDetailViewModel songDetailViewModel = songDetailActivity.viewModel;
        if (songDetailViewModel != null) {
            // The button is disabled while the click is handled, so a quick second tap cannot
            // start another load.
            view.setClickable(false);
            view.setFocusable(false);
            view.setEnabled(false);
            App app2 = App.instance;
            Song song = null;
            // A null app or song library leaves song null. Playback is then skipped, but the event
            // is still logged and the button re-enabled.
            SongListLibrary songListLibrary = app2 == null ? null : app2.songLibrary;
            if (songListLibrary != null) {
                String str = songDetailViewModel.songId;
                Objects.requireNonNull(str);
                song = songListLibrary.getSong(str);
            }
            // The output type defaults to 0 when there is no preferences helper or the
            // "AduioOutputType" key has no value; that exact key string is the one read.
            int intValue = 0;
            Context viewContext = view.getContext();
            SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.Companion.getInstance(viewContext);
            if (sharedPrefsHelper != null) {
                Integer outputType = (Integer) sharedPrefsHelper.get("AduioOutputType");
                if (outputType != null) {
                    intValue = outputType;
                }
            }
            AudioDeviceManager audioDeviceManager = songDetailViewModel.analyticsTracker;
            // This device id is passed to the playback thread only in the new-song branch.
            int outputDeviceId = audioDeviceManager.getOutputDeviceId(intValue);
            boolean z = false;
            if (song != null) {
                SoundPlay soundPlay = SongPlayer.getInstance().soundPlay;
                Song song3;
                String playingId = (soundPlay == null || (song3 = soundPlay.song()) == null) ? null : song3.getId();
                // Song ids are compared with Objects.equals, so an empty player (null id) never
                // matches and takes the new-song branch.
                if (Objects.equals(playingId, song.getId())) {
                    SoundPlay soundPlay2 = SongPlayer.getInstance().soundPlay;
                    Song song2;
                    SoundLogs.i("PlayNowIssue", "SongDetailViewModel 1 - " + ((soundPlay2 == null || (song2 = soundPlay2.song()) == null) ? null : song2.getTitle()));
                    // For the song already loaded, playback is not restarted. The player only
                    // receives the view model's title, artist and pending flag before the player
                    // screen opens. The view model's context must be set, or requireNonNull
                    // throws.
                    SongPlayer.getInstance().pendingTitle = songDetailViewModel.songTitle;
                    SongPlayer.getInstance().loadedTitle = songDetailViewModel.songArtist;
                    SongPlayer.getInstance().pendingFlag = songDetailViewModel.isDownloadPending;
                    App app3 = App.instance;
                    if (app3 != null) {
                        Context context = songDetailViewModel.context;
                        Objects.requireNonNull(context);
                        app3.launchPlayerActivity(context);
                    }
                } else {
                    SoundPlay soundPlay3 = SongPlayer.getInstance().soundPlay;
                    Song song4;
                    SoundLogs.i("PlayNowIssue", "SongDetailViewModel 2 - " + ((soundPlay3 == null || (song4 = soundPlay3.song()) == null) ? null : song4.getTitle()));
                    SoundLogs.i("PlayNowIssue", "SongDetailViewModel 3 - " + song.getTitle());
                    // The current song is paused and loading posted as true before the view model
                    // is set as the player's loader. Only then does SongPlayRunnable start on its
                    // own thread with the song, view model and device id.
                    SongPlayer.getInstance().pause();
                    songDetailViewModel.isLoading.postValue(Boolean.TRUE);
                    SongPlayer.getInstance().loader = songDetailViewModel;
                    SoundLogs.i("PlayNowIssue", "SongDetailViewModel 4 - " + song.getTitle());
                    new Thread(new SongPlayRunnable(song, songDetailViewModel, outputDeviceId)).start();
                }
            }
            // Enabling the view is posted to the main looper 100 ms later, while clickable and
            // focusable are restored at once below.
            new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view), 100);
            String str2 = "Song_Played";
            if (song != null) {
                z = true;
            }
            // z is true only when a song was found, so with no song the id, title and artist are
            // all logged as null under the Song_Played event name.
            songDetailViewModel.logDownloadEvent(z ? song.getId() : null, z ? song.getTitle() : null, song != null ? song.getArtist() : null, str2);
            view.setClickable(true);
            view.setFocusable(true);
        }
        // This check runs even without a view model, so in the assignment review flow the screen
        // still finishes 300 ms after the click.
        if (songDetailActivity.isAssignmentReviewFlow) {
            new Handler(Looper.getMainLooper()).postDelayed(new SongDetailFinishRunnable(songDetailActivity), 300);
        }
    }
}
