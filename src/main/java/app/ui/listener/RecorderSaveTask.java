/*
 * Runnable that dismisses the progress dialog held in the video save activity's finishCallback
 * field, and does nothing when that field is null.
 */
package app.ui.listener;

import app.menu.actions.ProgressDialogHelper;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderSaveTask implements Runnable {
    public final VideoRecorderSaveActivity activity;

    @Override
    public final void run() {
        VideoRecorderSaveActivity videoRecorderActivity = activity;
        Intrinsics.checkNotNullParameter(videoRecorderActivity, "this$0");
        ProgressDialogHelper progressDialogHelper = videoRecorderActivity.finishCallback;
        // The field may be unset, and in that case the task has no effect.
        if (progressDialogHelper != null) {
            progressDialogHelper.dismiss();
        }
    }

    public RecorderSaveTask(VideoRecorderSaveActivity videoRecorderActivity) {
        activity = videoRecorderActivity;
    }
}
