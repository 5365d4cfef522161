package app.ui.listener;

import android.os.Handler;
import android.os.Looper;

import com.lanlevia.app.view.activity.RecorderActivity;

public final class RecorderFinishRunnable implements Runnable {
    public final RecorderActivity activity;

    public RecorderFinishRunnable(RecorderActivity recorderActivity) {
        this.activity = recorderActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecorderActivity recorderActivity = this.activity;
        int i = RecorderActivity.INITIAL_STATE;
        s.n.b.h.e(recorderActivity, "this$0");
        recorderActivity.closeRecordingStream();
        // The stream is closed first; the save screen is then posted to the main looper, so it runs
        // after this call returns rather than inside it.
        new Handler(Looper.getMainLooper()).post(recorderActivity::onRecordingClosed);
    }
}
