/*
 * Republishes the percentage from each UpdatedProgress to the view model's downloadProgress
 * through postValue. The value must not be null, because getProgress is called on it directly.
 */
package app.viewmodel;

import com.lanlevia.app.model.UpdatedProgress;

import p.r.r_2;

public final class DownloadProgressObserver implements r_2 {
    public final SongDetailViewModel owner;

    public DownloadProgressObserver(SongDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        SongDetailViewModel viewModel = this.owner;
        UpdatedProgress progress = (UpdatedProgress) value;
        viewModel.downloadProgress.postValue(progress.getProgress());
    }
}
