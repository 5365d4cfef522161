/*
 * Observer for the video save screen: p.r.r_2 routes each onChanged to a, which hides the screen's
 * progress and then runs ClearPlayingSongTask.instance.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSaveClearSongObserver implements p.r.r_2 {
    public final VideoRecorderSaveActivity activity;

    @Override
    public final void a(Object obj) {
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int defaultValue = VideoRecorderSaveActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(videoRecorderSaveActivity, "this$0");
        videoRecorderSaveActivity.showProgress(false);
        // A fresh thread on each change keeps that task off the main thread, where LiveData calls
        // its observers.
        new Thread(ClearPlayingSongTask.instance).start();
    }

    public VideoSaveClearSongObserver(VideoRecorderSaveActivity activity) {
        this.activity = activity;
    }
}
