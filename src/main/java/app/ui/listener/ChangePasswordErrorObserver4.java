/*
 * Handles a failed change-password request by showing the error message in a snackbar anchored to
 * the submit button, then letting the activity process the same ErrorResponse.
 */
package app.ui.listener;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.ChangePasswordActivity;
import com.lanlevia.app.view.custom.CustomButton;

import app.databinding.ChangePasswordBinding;
import app.audio.core.AppUiHelper;
import p.r.r_2;

/**
 * Implementation of observer interface for error handling
 */
public final class ChangePasswordErrorObserver4 implements r_2 {

    public final ChangePasswordActivity changePasswordActivity;

    public ChangePasswordErrorObserver4(ChangePasswordActivity changePasswordActivity) {
        this.changePasswordActivity = changePasswordActivity;
    }

    @Override
    public final void a(Object o) {
        ChangePasswordActivity activity = changePasswordActivity;
        // The value must be an ErrorResponse, and the binding is read without a null check, so the
        // screen's views must already be bound.
        ErrorResponse response = (ErrorResponse) o;
        AppUiHelper uiHelper = activity.appUiHelper;
        ChangePasswordBinding binding = activity.binding;
        CustomButton button = binding.btnSubmit;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(button, error.getMessage());
        // Runs after the snackbar is requested, so the message appears before the activity's own
        // handling.
        activity.handleErrorResponse(response);
    }
}
