/*
 * Observer for login error responses: when the response carries an error object and the form
 * binding is set, the error message is shown as a snackbar anchored to the submit button through
 * the activity's AppUiHelper.
 */
package app.ui.listener;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.custom.CustomButton;

import app.databinding.EditFormBinding;
import app.audio.core.AppUiHelper;

public final class LoginErrorObserver3 implements p.r.r_2 {
    public final LoginActivity activity;

    public LoginErrorObserver3(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void a(Object obj) {
        LoginActivity loginActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = LoginActivity.INITIAL_STATE;
        s.n.b.h.e(loginActivity, "this$0");
        // Both checks must pass before the binding and error are read; a null binding, a null
        // response or a response without an error shows nothing.
        if (loginActivity.binding34 != null) {
            if ((errorResponse == null ? null : errorResponse.getError()) != null) {
                AppUiHelper appUiHelper = loginActivity.appUiHelper;
                EditFormBinding editFormBinding = loginActivity.binding34;
                s.n.b.h.c(editFormBinding);
                CustomButton customButton = editFormBinding.submitButton;
                ErrorModel error = errorResponse.getError();
                s.n.b.h.c(error);
                appUiHelper.showSnackbar(customButton, error.getMessage());
            }
        }
    }
}
