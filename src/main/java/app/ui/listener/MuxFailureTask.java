/*
 * Finishes the video recording flow after audio and video have been muxed. It makes sure the
 * shared SongPlayer instance exists, dismisses the activity's progress dialog, and then, unless
 * recording was paused, opens the save screen on success or shows a non-cancelable error dialog on
 * failure. When wasPausedWhileRecording is set, neither the save screen nor the dialog appears.
 */
package app.ui.listener;

import android.app.AlertDialog;

import app.audio.mixer.SongPlayer;
import app.menu.actions.ProgressDialogHelper;
import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.VideoRecorderActivity;

public final class MuxFailureTask implements Runnable {
    public final VideoRecorderActivity activity;
    public final boolean muxSucceeded;

    public MuxFailureTask(VideoRecorderActivity videoRecorderActivity, boolean succeeded) {
        this.activity = videoRecorderActivity;
        this.muxSucceeded = succeeded;
    }

    @Override
    public final void run() {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        boolean succeeded = this.muxSucceeded;
        // SongPlayer.instance is created lazily here, so the call below runs on a non-null
        // instance.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        songPlayer.getCurrentPosition();
        ProgressDialogHelper progressDialogHelper = videoRecorderActivity.audioFocusHelper;
        if (progressDialogHelper != null) {
            progressDialogHelper.dismiss();
        }
        if (!videoRecorderActivity.wasPausedWhileRecording) {
            if (succeeded) {
                videoRecorderActivity.openSaveScreen();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(videoRecorderActivity, R.style.MyDialogTheme);
            builder.setTitle("Error");
            builder.setMessage("Error when muxing audio and video");
            // Not cancelable, so the dialog closes only through OK, whose DialogOkClickListener
            // receives the activity.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogOkClickListener(videoRecorderActivity));
            builder.show();
        }
    }
}
