/*
 * On each ErrorResponse for the reset-password screen, shows the error message in a snackbar tied
 * to the save button, then hands the response to the activity's handleErrorResponse.
 */
package app.ui.listener;

import app.audio.core.AppUiHelper;
import app.databinding.BaseSetPasswordBinding;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.ResetPasswordActivity;
import com.lanlevia.app.view.custom.CustomButton;

import java.util.Objects;

public final class ResetPasswordErrorObserver3 implements p.r.r_2 {
    public final ResetPasswordActivity activity;

    public ResetPasswordErrorObserver3(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        ResetPasswordActivity resetPasswordActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        AppUiHelper appUiHelper = resetPasswordActivity.appUiHelper;
        BaseSetPasswordBinding baseSetPasswordBinding = resetPasswordActivity.binding;
        // Both the binding and the response's error are required here. A null in either throws
        // NullPointerException before any snackbar is shown or handleErrorResponse runs.
        Objects.requireNonNull(baseSetPasswordBinding);
        CustomButton customButton = baseSetPasswordBinding.btnSave;
        ErrorModel error = errorResponse.getError();
        Objects.requireNonNull(error);
        // The save button, not the root layout, is the view passed to showSnackbar. Changing it
        // changes where the message is attached.
        appUiHelper.showSnackbar(customButton, error.getMessage());
        resetPasswordActivity.handleErrorResponse(errorResponse);
    }
}
