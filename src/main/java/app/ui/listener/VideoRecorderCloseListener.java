/*
 * Dialog button handler on the video recorder screen that dismisses the dialog and then finishes
 * the activity. Dismissing first closes the dialog before the activity that owns it finishes.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

public final class VideoRecorderCloseListener implements DialogInterface.OnClickListener {
    public final VideoRecorderActivity activity;

    public VideoRecorderCloseListener(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        int INITIAL_STATE = VideoRecorderActivity.INITIAL_STATE;
        dialogInterface.dismiss();
        activity.finish();
    }
}
