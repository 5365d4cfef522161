/*
 * Handles each ErrorResponse it receives for the notification screen. It stops pull-to-refresh,
 * shows the error's message in a snackbar on the root layout, then passes the response to the
 * activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.ListScreenBinding3;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.NotificationActivity;

import java.util.Objects;

public final class NotificationErrorObserver implements p.r.r_2 {
    public final NotificationActivity activity;

    public NotificationErrorObserver(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void a(Object obj) {
        NotificationActivity notificationActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        ListScreenBinding3 listScreenBinding = notificationActivity.binding;
        // Stopping the spinner tolerates a missing binding or view. The later steps use
        // requireNonNull instead and fail on null.
        SwipeRefreshLayout swipeRefreshLayout = listScreenBinding == null ? null : listScreenBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper appUiHelper = notificationActivity.state;
        ListScreenBinding3 listScreenBinding2 = notificationActivity.binding;
        // Both the binding and the error inside the response must be non-null. Either null throws
        // NullPointerException before the snackbar or handleErrorResponse run.
        Objects.requireNonNull(listScreenBinding2);
        ConstraintLayout constraintLayout = listScreenBinding2.rootLayout;
        ErrorModel error = errorResponse.getError();
        Objects.requireNonNull(error);
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        // handleErrorResponse runs only after the snackbar has been shown, and receives the same
        // response object.
        notificationActivity.handleErrorResponse(errorResponse);
    }
}
