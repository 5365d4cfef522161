/*
 * Passes each Boolean loading state it receives straight to the activity's progress display.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import p.r.r_2;

public final class VideoRecorderSaveObserver implements r_2 {
    public final VideoRecorderSaveActivity activity;

    public VideoRecorderSaveObserver(VideoRecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        Boolean isLoading = (Boolean) obj;
        // The value is forwarded as it is, whether true or false.
        activity.showProgress(isLoading);
    }
}
