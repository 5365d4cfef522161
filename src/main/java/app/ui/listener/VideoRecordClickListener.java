/*
 * Toggles the score sheet on the video recorder screen when the bound view is clicked. It starts
 * or stops no recording itself.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

public final class VideoRecordClickListener implements View.OnClickListener {
    public final VideoRecorderActivity activity;

    public VideoRecordClickListener(VideoRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VideoRecorderActivity activity = this.activity;
        activity.toggleScoreSheet();
    }
}
