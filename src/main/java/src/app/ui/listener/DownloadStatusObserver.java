/*
 * Turns each download status of a song into the one control the song detail screen should show.
 * The activity's hideOptionalViews runs first. One branch then makes a single button or panel
 * visible for the status. On COMPELETED it also looks the song up in the app's song library and
 * logs a Download_Completed event with its title and artist. Each view is read through the
 * nullable binding, so no view is touched when the binding or that view is null.
 */
package app.ui.listener;

import android.widget.FrameLayout;

import com.lanlevia.app.App;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadMediaStatus;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.custom.CustomButton;

import java.util.Objects;

import app.databinding.SoundDetailBinding;
import app.viewmodel.SongDetailViewModel;
import p.r.r_2;

public final class DownloadStatusObserver implements r_2 {

    public final SongDetailActivity activity;

    public DownloadStatusObserver(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        SongDetailActivity songDetailActivity = this.activity;
        // The cast expects a DownloadMediaStatus. A null value matches no branch, so only
        // hideOptionalViews runs.
        DownloadMediaStatus downloadMediaStatus = (DownloadMediaStatus) obj;

        // Called before every branch, so whatever it does always happens first. A status that
        // matches no branch stops after this call.
        songDetailActivity.hideOptionalViews();
        if (downloadMediaStatus == DownloadMediaStatus.PAUSED) {
            SoundDetailBinding soundDetailBinding = songDetailActivity.binding;
            CustomButton customButton = soundDetailBinding == null ? null : soundDetailBinding.btnResume;
            if (customButton != null) {
                // 0 is View.VISIBLE. A paused download gets the resume button.
                customButton.setVisibility(0);
            }
        } else if (downloadMediaStatus == DownloadMediaStatus.RUNNING) {
            SoundDetailBinding soundDetailBinding2 = songDetailActivity.binding;
            FrameLayout frameLayout = soundDetailBinding2 == null ? null : soundDetailBinding2.flPauseDownload;
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
            }
        } else if (downloadMediaStatus == DownloadMediaStatus.COMPELETED) {
            App app = App.instance;
            SongListLibrary songLibrary;
            // contentId must be set, because requireNonNull throws on null. That check only runs
            // when the app and its library exist; otherwise song stays null.
            Song song = (app == null || (songLibrary = app.songLibrary) == null) ? null : songLibrary.getSong(Objects.requireNonNull(songDetailActivity.contentId));
            SongDetailViewModel songDetailViewModel = songDetailActivity.viewModel;
            Objects.requireNonNull(songDetailViewModel);
            String str = songDetailActivity.contentId;
            Objects.requireNonNull(str);
            // Title and artist become null when the song is not in the library, so the event is
            // still logged.
            songDetailViewModel.logDownloadEvent(str, song == null ? null : song.getTitle(), song == null ? null : song.getArtist(), "Download_Completed");
            SoundDetailBinding soundDetailBinding3 = songDetailActivity.binding;
            CustomButton customButton2 = soundDetailBinding3 == null ? null : soundDetailBinding3.btnPlayNow;
            if (customButton2 != null) {
                customButton2.setVisibility(0);
            }
        } else if (downloadMediaStatus == DownloadMediaStatus.UPDATE_STATUS) {
            SoundDetailBinding soundDetailBinding4 = songDetailActivity.binding;
            FrameLayout frameLayout2 = soundDetailBinding4 == null ? null : soundDetailBinding4.flUpdateMediaStauts;
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(0);
            }
        } else if (downloadMediaStatus == DownloadMediaStatus.RETRY) {
            SoundDetailBinding soundDetailBinding5 = songDetailActivity.binding;
            CustomButton customButton3 = soundDetailBinding5 == null ? null : soundDetailBinding5.btnPause;
            if (customButton3 != null) {
                customButton3.setVisibility(0);
            }
        } else if (downloadMediaStatus == DownloadMediaStatus.UNKNOWN) {
            App app2 = App.instance;
            SongListLibrary songLibrary2;
            // UNKNOWN is settled by a library lookup. No stored song shows btnPrimary; a stored
            // song shows btnPause, the same control RETRY uses.
            Song song2 = (app2 == null || (songLibrary2 = app2.songLibrary) == null) ? null : songLibrary2.getSong(Objects.requireNonNull(songDetailActivity.contentId));
            if (song2 == null) {
                SoundDetailBinding soundDetailBinding6 = songDetailActivity.binding;
                CustomButton customButton4 = soundDetailBinding6 == null ? null : soundDetailBinding6.btnPrimary;
                if (customButton4 != null) {
                    customButton4.setVisibility(0);
                }
            } else {
                SoundDetailBinding soundDetailBinding7 = songDetailActivity.binding;
                CustomButton customButton5 = soundDetailBinding7 == null ? null : soundDetailBinding7.btnPause;
                if (customButton5 != null) {
                    customButton5.setVisibility(0);
                }
            }
        }
    }
}
