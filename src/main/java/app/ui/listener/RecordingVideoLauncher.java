/*
 * Opens the video player for a recorded video when a RecordingBundlesDto arrives, passing
 * IsRecordedVideo as true and the bundle's id as RecordedVideoId.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingVideoLauncher implements p.r.r_2 {
    public final SearchMyWorkDetailActivity activity;

    @Override
    public final void a(Object obj) {
        SearchMyWorkDetailActivity searchMyWorkDetailActivity = this.activity;
        RecordingBundlesDto recordingBundlesDto = (RecordingBundlesDto) obj;
        int initialOffset = SearchMyWorkDetailActivity.initialOffset;
        Intrinsics.checkNotNullParameter(searchMyWorkDetailActivity, "this$0");
        Intent intent = new Intent(searchMyWorkDetailActivity, VideoPlayerActivity.class);
        intent.putExtra("IsRecordedVideo", true);
        // A null bundle already fails at getId.
        String id = recordingBundlesDto.getId();
        // A bundle without an id throws here, before the player is started, so the player is never
        // opened without an id.
        Intrinsics.checkNotNull(id);
        intent.putExtra("RecordedVideoId", id);
        searchMyWorkDetailActivity.startActivity(intent);
    }

    public RecordingVideoLauncher(SearchMyWorkDetailActivity activity) {
        this.activity = activity;
    }
}
