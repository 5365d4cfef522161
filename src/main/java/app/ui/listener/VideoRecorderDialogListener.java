/*
 * Handles a dialog button on the video recorder screen. It dismisses the dialog, clears
 * isPausedByUser, makes the frameTop view visible and calls toggleRecording with true.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.databinding.CameraBaseBinding;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

import s.n.b.h;

public final class VideoRecorderDialogListener implements DialogInterface.OnClickListener {
    public final VideoRecorderActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        int initialState = VideoRecorderActivity.INITIAL_STATE;
        h.e(videoRecorderActivity, "this$0");
        // dialogInterface is used without a null check, so this listener expects a non-null
        // dialog.
        dialogInterface.dismiss();
        videoRecorderActivity.isPausedByUser = false;
        CameraBaseBinding cameraBaseBinding = videoRecorderActivity.binding;
        // frameTop is read only when the binding exists. A missing binding skips the visibility
        // change, but recording is still toggled.
        FrameLayout frameLayout = null;
        if (cameraBaseBinding != null) {
            frameLayout = cameraBaseBinding.frameTop;
        }
        if (frameLayout != null) {
            // 0 is View.VISIBLE.
            frameLayout.setVisibility(0);
        }
        videoRecorderActivity.toggleRecording(true);
    }

    public VideoRecorderDialogListener(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }
}
