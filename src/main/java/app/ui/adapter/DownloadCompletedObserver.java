/*
 * Refreshes the whole DownloadSongAdapter when a(Object) receives the status COMPELETED; any other
 * status is ignored.
 */
package app.ui.adapter;

import com.lanlevia.app.model.download.DownloadMediaStatus;

import p.r.r_2;
import s.n.b.h;

public final class DownloadCompletedObserver implements r_2 {
    public final DownloadSongAdapter adapter;

    public DownloadCompletedObserver(DownloadSongAdapter downloadSongAdapter) {
        this.adapter = downloadSongAdapter;
    }

    @Override
    public final void a(Object obj) {
        DownloadSongAdapter downloadSongAdapter = this.adapter;
        // The value is cast without a check, so anything other than a DownloadMediaStatus throws
        // ClassCastException here.
        DownloadMediaStatus downloadMediaStatus = (DownloadMediaStatus) obj;
        h.e(downloadSongAdapter, "this$0");
        if (downloadMediaStatus == DownloadMediaStatus.COMPELETED) {
            downloadSongAdapter.notifyDataSetChanged();
        }
    }
}
