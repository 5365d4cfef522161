/*
 * Marks the save screen as ready. isFirstRun is set true on the activity, then TRUE is posted to
 * the static savedEvent, which every instance of the activity shares.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

import s.n.b.h;

public final class RecorderSaveReadyRunnable implements Runnable {
    public final RecorderSaveActivity activity;

    @Override
    public final void run() {
        RecorderSaveActivity this$0 = this.activity;
        h.e(this$0, "this$0");
        this$0.isFirstRun = true;
        RecorderSaveActivity.savedEvent.postValue(Boolean.TRUE);
    }

    public RecorderSaveReadyRunnable(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }
}
