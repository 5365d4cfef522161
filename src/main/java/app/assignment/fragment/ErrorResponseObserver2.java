/*
 * Handles a failed request on the home fragment's notification screen. It ends the pull-to-refresh
 * spinner when a binding exists, shows the error message in a snackbar on the notification layout
 * when the response carries an error body, and then passes the response to handleAuthError.
 * handleAuthError is reached whether or not an error body is present.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.NotificationsBinding;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import p.r.r_2;

// Observer for error -- show error
public final class ErrorResponseObserver2 implements r_2 {
    public final HomeFragment owner;

    @Override
    public final void a(Object value) {
        HomeFragment fragment = this.owner;
        ErrorResponse response = (ErrorResponse) value;
        int defaultFlag = HomeFragment.DEFAULT_FLAG;
        NotificationsBinding binding = fragment.binding;
        SwipeRefreshLayout refreshLayout;
        // A null binding skips only the spinner step; the rest of the method still runs.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeContainer;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Without an error body no snackbar is shown, but the response is still handed on below.
        if (response.getError() != null) {
            AppUiHelper uiHelper = fragment.listHelper;
            NotificationsBinding currentBinding = fragment.binding;
            ConstraintLayout rootLayout = currentBinding.notificationLayout;
            ErrorModel error = response.getError();
            uiHelper.showSnackbar(rootLayout, error != null ? error.getMessage() : null);
        }

        // The whole response goes on, not just its message, after any snackbar is shown.
        fragment.handleAuthError(response);
    }

    public ErrorResponseObserver2(HomeFragment owner) {
        this.owner = owner;
    }
}
