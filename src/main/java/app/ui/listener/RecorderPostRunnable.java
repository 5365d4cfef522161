/*
 * Closes the recorder's recording stream on whichever thread runs this, then queues a
 * RecorderLayoutRunnable on the main thread's looper.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.view.activity.RecorderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderPostRunnable implements Runnable {
    public final RecorderActivity activity;

    @Override
    public final void run() {
        RecorderActivity recorderActivity = this.activity;
        int defaultValue = RecorderActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(recorderActivity, "this$0");
        recorderActivity.closeRecordingStream();
        // Posting to the main looper runs the follow-up after the stream has been closed, even
        // when this runnable runs on another thread.
        new Handler(Looper.getMainLooper()).post(new RecorderLayoutRunnable(recorderActivity));
    }

    public RecorderPostRunnable(RecorderActivity activity) {
        this.activity = activity;
    }
}
