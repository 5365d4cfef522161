/*
 * Click listener on the video recorder screen whose only action is calling toggleKaraoke on the
 * activity, after a Kotlin null check that throws if the activity reference is null.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRecorderClickListener implements View.OnClickListener {
    public final VideoRecorderActivity activity;

    public VideoRecorderClickListener (VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        int i = VideoRecorderActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(videoRecorderActivity, "this$0");
        videoRecorderActivity.toggleKaraoke();
    }
}
