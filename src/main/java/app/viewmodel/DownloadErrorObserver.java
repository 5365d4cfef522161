/*
 * Turns a download failure signal into an error for the song detail view model and moves its
 * download status to RETRY.
 */
package app.viewmodel;

import com.lanlevia.app.model.download.DownloadMediaStatus;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import p.r.r_2;

public final class DownloadErrorObserver implements r_2 {
    public final SongDetailViewModel owner;

    public DownloadErrorObserver(SongDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        SongDetailViewModel viewModel = this.owner;
        Boolean failed = (Boolean) value;
        // Every value received produces the same error, whatever its content: a fixed message with
        // status code 500, published to errorData before RETRY is posted to downloadStatus.
        ErrorResponse response = new ErrorResponse();
        response.setError(new ErrorModel());
        ErrorModel error = response.getError();
        if (error != null) {
            error.setMessage("There was some issue while downloading the song");
        }
        ErrorModel statusError = response.getError();
        if (statusError != null) {
            statusError.setStatusCode(500);
        }
        viewModel.errorData.setValue(response);
        viewModel.downloadStatus.postValue(DownloadMediaStatus.RETRY);
    }
}
