/*
 * Removes a song passed to a on a newly started thread. The view model's loading state is turned
 * on before the removal begins.
 */
package app.ui.listener;

import app.viewmodel.SongViewModel;
import app.viewmodel.SongRemoveRunnable;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;

import p.r.r_2;

public final class MyDownloadManageObserver2 implements r_2 {
    public final MyDownloadManageActivity activity;

    public MyDownloadManageObserver2(MyDownloadManageActivity myDownloadManageActivity) {
        this.activity = myDownloadManageActivity;
    }

    @Override
    public final void a(Object obj) {
        Song song = (Song) obj;
        SongViewModel viewModel = activity.viewModel;
        // Without a view model the song is not removed and the loading state is not touched.
        if (viewModel != null) {
            viewModel.setLoading(true);
            new Thread(new SongRemoveRunnable(song, viewModel)).start();
        }
    }
}
