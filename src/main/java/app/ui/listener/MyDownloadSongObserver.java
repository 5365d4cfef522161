/*
 * When a Song arrives, turns off the view model's loading flag, then asks the view model's upload
 * repository for that song's bundle configurations by id. Results go to a SongDetailCallback bound
 * to the same view model.
 */
package app.ui.listener;

import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;

import app.viewmodel.SongDetailCallback;
import app.viewmodel.SongViewModel;

public final class MyDownloadSongObserver implements p.r.r_2 {
    public final MyDownloadManageActivity activity;

    public MyDownloadSongObserver(MyDownloadManageActivity myDownloadManageActivity) {
        this.activity = myDownloadManageActivity;
    }

    @Override
    public final void a(Object obj) {
        MyDownloadManageActivity myDownloadManageActivity = this.activity;
        Song song = (Song) obj;
        int i = MyDownloadManageActivity.DEFAULT_INT;
        SongViewModel songViewModel = myDownloadManageActivity.viewModel;
        // Without a view model nothing happens. Without a repository, loading is still set false
        // but no request is sent.
        if (songViewModel != null) {
            String id = song.getId();
            songViewModel.setLoading(false);
            IBundleUploadRepository iBundleUploadRepository = songViewModel.bundleUploadRepository;
            if (iBundleUploadRepository != null) {
                iBundleUploadRepository.bundleConfs(id, new SongDetailCallback(songViewModel));
            }
        }
    }
}
