/*
 * On a click, starts VideoPlayerActivity for the activity's videoUrl, with two flags set to true
 * that mark the launch as coming from the recorded-video and recorded-video-save screens.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.VideoPlayerActivity;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;


public final class VideoRecorderSaveShareListener implements View.OnClickListener {

    public final VideoRecorderSaveActivity activity;

    public VideoRecorderSaveShareListener(VideoRecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("IS_FROM_VIDEO_RECORDED_SCREEN", true);
        intent.putExtra("IS_FROM_VIDEO_RECORDED_SAVE_SCREEN", true);
        // The video URL is sent under the key "ImageLink", and the receiving screen can find
        // extras only by these exact key strings.
        intent.putExtra("ImageLink", activity.videoUrl);
        activity.startActivity(intent);
    }
}
