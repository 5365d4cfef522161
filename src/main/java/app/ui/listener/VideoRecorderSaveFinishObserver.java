package app.ui.listener;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;
import p.r.ValueObserver;

public final class VideoRecorderSaveFinishObserver implements ValueObserver {
    public final VideoRecorderSaveActivity activity;

    public VideoRecorderSaveFinishObserver(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any emitted value, including null, finishes the save screen. The value is not read.
        this.activity.finish();
    }
}
