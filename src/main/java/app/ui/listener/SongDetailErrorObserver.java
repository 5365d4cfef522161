/*
 * Handles an error response on the song detail screen. For a 404 status, it looks up the song by
 * the activity's content id in the local library and picks a message from the result. It then
 * starts a SongDetailLoadTask on a new thread and shows an alert. Any other status shows the error
 * message in a snackbar and passes the response to handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SongDetailActivity;

import java.util.Objects;

import app.databinding.SoundDetailBinding;
import app.audio.core.AppUiHelper;

public final class SongDetailErrorObserver implements p.r.r_2 {

    public final SongDetailActivity activity;

    public SongDetailErrorObserver(SongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        ErrorResponse response = (ErrorResponse) obj;
        ErrorModel error = response.getError();
        // Only 404 takes the alert path; for example, a 500 goes to the snackbar branch.
        if (error.getStatusCode() == 404) {
            App app = App.instance;
            Song song = null;
            if (app != null) {
                SongListLibrary library = app.songLibrary;
                if (library != null) {
                    String songId = activity.contentId;
                    // requireNonNull makes a null content id throw here instead of reaching the
                    // library.
                    song = library.getSong(Objects.requireNonNull(songId));
                }
            }
            // A locally known song was only unlinked; otherwise it is gone entirely.
            String message = song != null ? activity.getString(R.string.msg_disassociated_song)
                    : activity.getString(R.string.msg_song_unavailable);
            // The task is started before the alert and on its own thread, so it runs while the
            // dialog is showing.
            new Thread(new SongDetailLoadTask(activity)).start();
            activity.showAlertDialog("Error", message, "OK", null, true);
        } else {
            AppUiHelper messageHelper = activity.getHelper();
            SoundDetailBinding binding = activity.binding;
            // The binding is used without a null check, so it must be set by the time a non-404
            // error arrives.
            ConstraintLayout layout = binding.rootview;
            ErrorModel responseError = response.getError();
            messageHelper.showSnackbar(layout, responseError.getMessage());
            activity.handleErrorResponse(response);
        }
    }
}
