/*
 * Passes a fractional progress value to the save screen's progress dialog, scaled to a percentage
 * when run.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;
import app.menu.actions.ProgressDialogHelper;

public final class VideoRecorderProgressRunnable implements Runnable {
    public final VideoRecorderSaveActivity activity;
    public final double progress;

    public VideoRecorderProgressRunnable(VideoRecorderSaveActivity videoRecorderSaveActivity, double d) {
        this.activity = videoRecorderSaveActivity;
        this.progress = d;
    }

    @Override
    public final void run() {
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;
        double d = this.progress;
        s.n.b.h.e(videoRecorderSaveActivity, "this$0");
        ProgressDialogHelper finishCallback = videoRecorderSaveActivity.finishCallback;
        if (finishCallback != null) {
            // The fraction is scaled to 0 to 100 and truncated: 0.456 gives 45.6, which is cast to
            // 45. Nothing happens if the activity has no finishCallback.
            finishCallback.updateProgress((int) (100 * d));
        }
    }
}
