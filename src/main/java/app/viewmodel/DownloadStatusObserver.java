/*
 * Forwards each download status it receives, unchanged and without filtering, to the song detail
 * view model's downloadStatus through postValue.
 */
package app.viewmodel;

import com.lanlevia.app.model.download.DownloadMediaStatus;

import p.r.r_2;

public final class DownloadStatusObserver implements r_2 {
    public final SongDetailViewModel owner;

    public DownloadStatusObserver(SongDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        SongDetailViewModel viewModel = this.owner;
        DownloadMediaStatus status = (DownloadMediaStatus) value;
        viewModel.downloadStatus.postValue(status);
    }
}
