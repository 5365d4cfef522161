/*
 * Dialog button handler that finishes the video recorder activity it holds, closing that screen
 * when the button is pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final VideoRecorderActivity activity;

    public DialogOkClickListener(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        int i2 = VideoRecorderActivity.INITIAL_STATE;
        s.n.b.h.e(videoRecorderActivity, "this$0");
        // Ends the screen directly with finish rather than through onBackPressed.
        videoRecorderActivity.finish();
    }
}
