/*
 * Saves a recorded video once a Boolean arrives, whatever its value. A maybe-later user gets a
 * sign-up prompt, and an empty project name gets an error alert. Otherwise the player is paused,
 * and the video at videoUrl is re-encoded into a new file under the app's RecordingMedia folder at
 * a reduced bitrate. A progress dialog is shown and stored as the activity's finishCallback, and
 * the compose listener receives the output path.
 */
package app.ui.listener;

import android.media.CamcorderProfile;
import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.daasuu.mp4compose.composer.Mp4Composer;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import app.audio.mixer.SongPlayer;
import app.databinding.BaseEditorBinding;
import app.menu.actions.ProgressDialogHelper;

import java.io.File;
import java.util.Objects;


public final class VideoSaveObserver implements p.r.r_2 {
    public final VideoRecorderSaveActivity activity;

    public VideoSaveObserver(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }

    @Override
    public final void a(Object obj) {
        VideoRecorderSaveActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = VideoRecorderSaveActivity.DEFAULT_VALUE;
        boolean z = false;
        App app3 = App.instance;
        User currentUser = app3 != null ? app3.getCurrentUser() : null;
        if (currentUser != null) {
            z = currentUser.isMayBeLaterUser();
        }
        // A maybe-later user sees the login prompt and nothing is saved.
        if (z) {
            String string = activity.getString(R.string.signup_to_save_your_own_recording_on_soundplay);
            activity.showLoginPrompt(string);
            return;
        }
        BaseEditorBinding baseEditorBinding = activity.binding;
        Editable editable = null;
        AppCompatEditText appCompatEditText;
        if (TextUtils.isEmpty(String.valueOf((baseEditorBinding == null || (appCompatEditText = baseEditorBinding.inputEditText) == null) ? null : appCompatEditText.getText()))) {
            activity.showAlertDialog(activity.getString(R.string.error), activity.getString(R.string.error_empty_project_name), activity.getString(R.string.ok), null, false);
            // z is reused as the stop flag here, because at this point it can only be false from
            // the user check above.
            z = true;
        }
        if (!z) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            Objects.requireNonNull(songPlayer);
            // The shared player is created if missing and paused before encoding starts.
            songPlayer.pause();
            BaseEditorBinding baseEditorBinding2 = activity.binding;
            AppCompatEditText appCompatEditText2;
            if (!(baseEditorBinding2 == null || (appCompatEditText2 = baseEditorBinding2.inputEditText) == null)) {
                editable = appCompatEditText2.getText();
            }
            String valueOf = String.valueOf(editable);
            // videoUrl must be set; otherwise requireNonNull throws before the dialog is shown.
            String str = activity.videoUrl;
            Objects.requireNonNull(str);
            File filesDir = activity.getFilesDir();
            File file = new File(filesDir, "RecordingMedia");
            // The RecordingMedia folder inside the app's files directory is created when it does
            // not exist yet.
            if (!file.isDirectory()) {
                file.mkdir();
            }
            // The name is videoMuxing_ followed by the current epoch milliseconds and .mp4, so
            // saves made at different milliseconds never share a file.
            StringBuilder nameBuilder = new StringBuilder("videoMuxing_");
            nameBuilder.append(System.currentTimeMillis());
            nameBuilder.append(".mp4");
            String absolutePath = new File(file, nameBuilder.toString()).getAbsolutePath();
            // The bitrate is 35% of the camcorder profile's videoBitRate, cut to an int: a profile
            // rate of 12,000,000 gives 4,200,000.
            int videoBitRate = (int) (((double) CamcorderProfile.get(5).videoBitRate) * 0.35d);
            ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper();
            // The dialog is stored on the activity before it is shown, so the activity holds a
            // reference to the dialog it later has to close.
            activity.finishCallback = progressDialogHelper;
            progressDialogHelper.show(activity, false);
            Mp4Composer composer = new Mp4Composer(str, absolutePath);
            composer.videoBitrate(videoBitRate);
            // The listener receives the output path, so it knows which file to use once encoding
            // ends.
            composer.listener(new VideoUploadProgressListener(activity, absolutePath));
            composer.start();
        }
    }
}
