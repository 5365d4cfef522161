/*
 * Opens the video player for a recorded work when callback a delivers a RecordingBundlesDto,
 * passing a recorded flag and the recording's id as intent extras.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import p.r.r_2;

public final class MyWorkDetailObserver implements r_2 {
    public final MyWorkDetailActivity activity;

    public MyWorkDetailObserver(MyWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        RecordingBundlesDto recordingBundlesDto = (RecordingBundlesDto) obj;
        int i = MyWorkDetailActivity.NO_RESULT;
        Intent intent = new Intent(myWorkDetailActivity, VideoPlayerActivity.class);
        // Extras are looked up by these exact keys, so a receiving activity must use the same
        // spelling of "IsRecordedVideo" and "RecordedVideoId".
        intent.putExtra("IsRecordedVideo", true);
        String recordingId = recordingBundlesDto.getId();
        intent.putExtra("RecordedVideoId", recordingId);
        myWorkDetailActivity.startActivity(intent);
    }
}
