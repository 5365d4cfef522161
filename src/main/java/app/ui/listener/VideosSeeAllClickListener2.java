/*
 * Click listener that resets the videos see-all screen: it resets the filter views, rebuilds the
 * adapter and reloads media.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideosSeeAllActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideosSeeAllClickListener2 implements View.OnClickListener {
    public final VideosSeeAllActivity activity;

    public VideosSeeAllClickListener2(VideosSeeAllActivity videosSeeAllActivity) {
        this.activity = videosSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        VideosSeeAllActivity videosSeeAllActivity = this.activity;
        int i = VideosSeeAllActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(videosSeeAllActivity, "this$0");
        // The three calls run in this order on every click: filter reset first, then setupAdapter,
        // then loadMedia with argument 0.
        videosSeeAllActivity.resetFilterViews();
        videosSeeAllActivity.setupAdapter();
        videosSeeAllActivity.loadMedia(0);
    }
}
