/*
 * On a failed request in the media-library fragment it turns off the swipe-refresh spinner, shows
 * the error message in a snackbar over mediaBinding's root layout, and then calls handleAuthError
 * with the whole response. Only the spinner step checks the binding for null; the snackbar step
 * expects the binding and the error to be present.
 */
package app.assignment.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.HomeScreenBinding;
import app.audio.core.AppUiHelper;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import p.r.r_2;

// Observer for errors — stops refreshing, shows the error message and passes the error on
public final class ShowErrorObserver implements r_2 {
    public final MediaLibraryFragment owner;

    @Override
    public final void a(Object value) {
        MediaLibraryFragment fragment = this.owner;
        ErrorResponse response = (ErrorResponse) value;
        int defaultValue = MediaLibraryFragment.DEFAULT_VALUE;
        HomeScreenBinding binding = fragment.mediaBinding;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // The helper that shows the snackbar is held in the fragment's field named state.
        AppUiHelper uiHelper = fragment.state;
        HomeScreenBinding currentBinding = fragment.mediaBinding;
        ConstraintLayout rootLayout = currentBinding.rootLayout;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(rootLayout, error.getMessage());
        // handleAuthError comes last, after the message is shown.
        fragment.handleAuthError(response);
    }

    public ShowErrorObserver(MediaLibraryFragment owner) {
        this.owner = owner;
    }
}
