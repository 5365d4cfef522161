/*
 * Reacts to a failed remark submission delivered to callback a as an ErrorResponse: hides the
 * progress indicator, shows the error's message in a snackbar on the form's root layout, then
 * hands the full response to handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.EditRemarkBinding;
import app.audio.core.AppUiHelper;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.RemarkSubmitActivity;

import p.r.r_2;

public final class RemarkSubmitErrorObserver implements r_2 {
    public final RemarkSubmitActivity activity;

    public RemarkSubmitErrorObserver(RemarkSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        RemarkSubmitActivity remarkSubmitActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = RemarkSubmitActivity.DEFAULT_ID;
        remarkSubmitActivity.showProgress(false);
        AppUiHelper appUiHelper = remarkSubmitActivity.getAppUiHelper();
        EditRemarkBinding remarkBinding = remarkSubmitActivity.binding5;
        ConstraintLayout constraintLayout = remarkBinding.parentConstraint;
        // The snackbar text comes only from the nested ErrorModel's message, while
        // handleErrorResponse receives the whole response for any further handling.
        ErrorModel error = errorResponse.getError();
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        remarkSubmitActivity.handleErrorResponse(errorResponse);
    }
}
