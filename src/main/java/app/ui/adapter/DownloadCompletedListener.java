/*
 * Redraws all rows of a RecordingBundlesAdapter when a download status of COMPELETED arrives;
 * every other status is ignored.
 */
package app.ui.adapter;

import com.lanlevia.app.model.download.DownloadMediaStatus;

public final class DownloadCompletedListener implements p.r.r_2 {
    public final RecordingBundlesAdapter adapter;

    public DownloadCompletedListener(RecordingBundlesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a(Object obj) {
        RecordingBundlesAdapter _this = adapter;
        DownloadMediaStatus it = (DownloadMediaStatus) obj;

        // Comparing by identity is exact here because the statuses are enum constants.
        if (it == DownloadMediaStatus.COMPELETED) {
            _this.notifyDataSetChanged();
        }

    }
}
