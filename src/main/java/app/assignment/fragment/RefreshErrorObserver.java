/*
 * Handles an ErrorResponse passed to a(Object) on HomeFragment's binding4 screen. It stops the
 * refresh spinner, shows the error message in a snackbar on container through pagingState, and
 * then calls handleAuthError.
 */
package app.assignment.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.ListScreenBinding4;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import java.util.Objects;

import p.r.r_2;

public final class RefreshErrorObserver implements r_2 {
    public final HomeFragment fragment;

    @Override
    public final void a(Object o) {
        HomeFragment fragment = this.fragment;
        ErrorResponse response = (ErrorResponse) o;
        ListScreenBinding4 binding = fragment.binding4;
        SwipeRefreshLayout refreshLayout;
        // The spinner step skips a null binding4, but the snackbar step below does not.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.refreshLayout;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppUiHelper pagingState = fragment.pagingState;
        ListScreenBinding4 currentBinding = fragment.binding4;
        // Throws NullPointerException when binding4 is null, so neither the snackbar nor
        // handleAuthError runs.
        Objects.requireNonNull(currentBinding);
        ConstraintLayout container = currentBinding.container;
        ErrorModel error = response.getError();
        // A response whose getError() is null also throws here, before the snackbar.
        Objects.requireNonNull(error);
        pagingState.showSnackbar(container, error.getMessage());
        // Runs only after the snackbar has been requested.
        fragment.handleAuthError(response);
    }

    public RefreshErrorObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
