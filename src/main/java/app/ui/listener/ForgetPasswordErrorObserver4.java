/*
 * Shows an error for the forgot-password screen as a snackbar. The incoming value is cast to
 * ErrorResponse, and the snackbar is anchored to the root view of the activity's binding. Its text
 * is the message from the response's ErrorModel.
 */
package app.ui.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.audio.core.AppUiHelper;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import p.r.r_2;
import s.n.b.h;

public final class ForgetPasswordErrorObserver4 implements r_2 {
    public final ForgetPasswordActivity activity;

    @Override
    public final void a(Object value) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) value;
        int none = ForgetPasswordActivity.NONE6;
        h.e(forgetPasswordActivity, "this$0");
        AppUiHelper appUiHelper = forgetPasswordActivity.appUiHelper;
        ViewDataBinding viewDataBinding = forgetPasswordActivity.binding31;
        h.c(viewDataBinding);
        View root = viewDataBinding.getRoot();
        // Any value other than an ErrorResponse fails the cast above. A null value passes the cast
        // but fails here, when getError is called on it.
        ErrorModel error = errorResponse.getError();
        h.c(error);
        appUiHelper.showSnackbar(root, error.getMessage());
    }

    public ForgetPasswordErrorObserver4(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }
}
