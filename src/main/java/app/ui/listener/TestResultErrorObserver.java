/*
 * Shows the message from an error response passed to a as a snackbar on the test result screen's
 * root layout. It does nothing when the binding, the response or its error is null, so only a
 * response that carries an error model reaches the snackbar.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PlayerControlsBaseBinding;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.TestResultActivity;

import p.r.r_2;

public final class TestResultErrorObserver implements r_2 {
    public final TestResultActivity activity;

    public TestResultErrorObserver(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }

    @Override
    public final void a(Object obj) {
        ErrorResponse response = (ErrorResponse) obj;
        if (activity.testResultBinding != null && response != null && response.getError() != null) {
            PlayerControlsBaseBinding binding = activity.testResultBinding;
            ConstraintLayout rootLayout = binding.clRoot;
            ErrorModel error = response.getError();
            activity.getAppUiHelper().showSnackbar(rootLayout, error.getMessage());
        }
    }
}
