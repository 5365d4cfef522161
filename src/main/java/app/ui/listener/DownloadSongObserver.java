/*
 * Receives a Song, starts its download through DownloadService by its id, then refreshes the
 * download list so the new state is shown.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;
import com.lanlevia.app.view.service.DownloadService;
import p.r.r_2;

public final class DownloadSongObserver implements r_2 {
    public final MyDownloadManageActivity activity;

    public DownloadSongObserver(MyDownloadManageActivity myDownloadManageActivity) {
        this.activity = myDownloadManageActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        MyDownloadManageActivity activity = this.activity;
        // The value must be a Song: any other type fails this cast, and null fails at getId().
        Song it = (Song) obj;
        int DEFAULT_INT = MyDownloadManageActivity.DEFAULT_INT;
        DownloadService.startDownload(activity, it.getId());
        RecyclerView.Adapter<?> eVar = activity.downloadAdapter;
        // The adapter may not be set yet, in which case only the download is started.
        if (eVar != null) {
            eVar.notifyDataSetChanged();
        }
    }
}
