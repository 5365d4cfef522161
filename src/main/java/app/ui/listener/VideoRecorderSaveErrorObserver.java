/*
 * Shows a save error on the video recorder save screen, then passes it on. The message from the
 * ErrorResponse's ErrorModel goes to a snackbar anchored to the rootLayout of the activity's
 * binding. The whole response then goes to handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseEditorBinding;
import app.audio.core.AppUiHelper;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import p.r.r_2;
import s.n.b.h;

public final class VideoRecorderSaveErrorObserver implements r_2 {
    public final VideoRecorderSaveActivity activity;

    @Override
    public final void a(Object value) {
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) value;
        int defaultValue = VideoRecorderSaveActivity.DEFAULT_VALUE;
        h.e(videoRecorderSaveActivity, "this$0");
        AppUiHelper appUiHelper = videoRecorderSaveActivity.helper;
        BaseEditorBinding baseEditorBinding = videoRecorderSaveActivity.binding;
        h.c(baseEditorBinding);
        ConstraintLayout constraintLayout = baseEditorBinding.rootLayout;
        ErrorModel error = errorResponse.getError();
        h.c(error);
        // The snackbar is requested before handleErrorResponse runs, and both steps use the same
        // response object.
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        h.d(errorResponse, "it");
        videoRecorderSaveActivity.handleErrorResponse(errorResponse);
    }

    public VideoRecorderSaveErrorObserver(VideoRecorderSaveActivity videoRecorderSaveActivity) {
        this.activity = videoRecorderSaveActivity;
    }
}
