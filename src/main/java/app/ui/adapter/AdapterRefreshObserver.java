/*
 * Refreshes every row of the captured DownloadSongAdapter each time a(Object) is called; the value
 * passed in is ignored.
 */
package app.ui.adapter;

import p.r.r_2;
import s.n.b.h;

public final class AdapterRefreshObserver implements r_2 {
    public final DownloadSongAdapter adapter;

    public AdapterRefreshObserver(DownloadSongAdapter downloadSongAdapter) {
        this.adapter = downloadSongAdapter;
    }

    @Override
    public final void a(Object obj) {
        DownloadSongAdapter downloadSongAdapter = this.adapter;
        h.e(downloadSongAdapter, "this$0");
        downloadSongAdapter.notifyDataSetChanged();
    }
}
