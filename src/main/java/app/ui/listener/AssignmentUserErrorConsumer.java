/*
 * Reports a failed request on the assignment user screen. The received value is cast to
 * ErrorResponse, and its error message is shown in a snackbar anchored on the binding's root
 * layout. The full response is then passed to the activity's own handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.core.AppUiHelper;
import app.databinding.ListScreenBaseBinding;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.AssignmentUserActivity;

public final class AssignmentUserErrorConsumer implements p.r.r_2 {
    public final AssignmentUserActivity activity;

    public AssignmentUserErrorConsumer(final AssignmentUserActivity assignmentUserActivity) {
        this.activity = assignmentUserActivity;
    }

    @Override
    public final void a(final Object o) {
        AssignmentUserActivity activity = this.activity;
        // The cast throws ClassCastException if anything other than an ErrorResponse arrives.
        ErrorResponse response = (ErrorResponse) o;
        AppUiHelper uiHelper = activity.appUiHelper;
        ListScreenBaseBinding binding = activity.binding22;
        ConstraintLayout layout = binding.rootLayout;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(layout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
