/*
 * Shows an error from the teacher assignment search as a snackbar on the activity's root layout,
 * then passes the whole response to the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.databinding.SearchListBinding2;
import app.audio.core.AppUiHelper;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchTeacherAssignmentActivity;

import java.util.Objects;

public final class SearchTeacherErrorObserver implements Observer {

    public final SearchTeacherAssignmentActivity activity;


    public SearchTeacherErrorObserver(SearchTeacherAssignmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1) {
        ErrorResponse response = (ErrorResponse) var1;
        AppUiHelper uiHelper = activity.getAppUiHelper();
        // The binding and the response's error must both be non-null; either one missing throws
        // NullPointerException before handleErrorResponse runs. A null response fails at getError.
        SearchListBinding2 binding = Objects.requireNonNull(activity.binding);
        ConstraintLayout layout = binding.rootLayout;
        ErrorModel error = Objects.requireNonNull(response.getError());
        uiHelper.showSnackbar(layout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
