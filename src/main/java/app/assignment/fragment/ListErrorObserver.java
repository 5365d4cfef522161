/*
 * Handles an ErrorResponse passed to a(Object) on MediaListFragment. It stops the refresh spinner,
 * shows the error text in a snackbar on rootLayout through loadingState, and then passes the
 * response to handleAuthError.
 */
package app.assignment.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.BaseLibraryBinding;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import p.r.r_2;

public final class ListErrorObserver implements r_2 {
    public final MediaListFragment fragment;

    @Override
    public final void a(Object o) {
        MediaListFragment fragment = this.fragment;
        ErrorResponse response = (ErrorResponse) o;
        BaseLibraryBinding binding = fragment.binding;
        // Stays null; it becomes the snackbar text when the response carries no ErrorModel.
        String message = null;
        SwipeRefreshLayout refreshLayout;
        // Stopping the spinner tolerates a missing binding and runs before the snackbar.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.refreshLayout;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppUiHelper loadingState = fragment.loadingState;
        BaseLibraryBinding currentBinding = fragment.binding;
        // With no binding, showSnackbar receives null as its anchor instead of this method
        // throwing.
        ConstraintLayout rootLayout = currentBinding == null ? null : currentBinding.rootLayout;
        ErrorModel error = response.getError();
        // For example, an error whose message is "Timeout" shows that text, while getError()
        // returning null passes null.
        loadingState.showSnackbar(rootLayout, error != null ? error.getMessage() : message);
        fragment.handleAuthError(response);
    }

    public ListErrorObserver(MediaListFragment fragment) {
        this.fragment = fragment;
    }
}
