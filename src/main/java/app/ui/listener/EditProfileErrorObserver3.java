/*
 * Handles a failed edit-profile request: the error message from the response is shown in a
 * snackbar anchored to the form layout, then the activity processes the ErrorResponse itself.
 */
package app.ui.listener;

import android.widget.LinearLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.EditProfileActivity;

import app.databinding.FragmentLoginBinding;
import app.audio.core.AppUiHelper;
import p.r.r_2;

/**
 * Implementation of observer interface for error handling
 */
public final class EditProfileErrorObserver3 implements r_2 {

    public final EditProfileActivity editProfileActivity;

    public EditProfileErrorObserver3(EditProfileActivity editProfileActivity) {
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public final void a(Object o) {
        EditProfileActivity activity = editProfileActivity;
        // Any value that is not an ErrorResponse throws ClassCastException; the binding is then
        // used without a null check.
        ErrorResponse response = (ErrorResponse) o;
        AppUiHelper uiHelper = activity.appUiHelper;
        FragmentLoginBinding binding = activity.binding;
        LinearLayout layout = binding.formLayout;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(layout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
