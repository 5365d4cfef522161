/*
 * On a failed featured-fragment request it ends the pull-to-refresh spinner, shows the error's
 * message in a snackbar over the root layout, then passes the whole response to handleAuthError.
 * Only the spinner step checks the binding for null; the snackbar step reads the binding and the
 * error without checks, so both must be present when this runs.
 */
package app.assignment.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.HomeScreenBinding;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import p.r.r_2;

/*
 * Observer for error response — stops refreshing, shows the error message and passes the error on
 */
public final class FeedErrorObserver implements r_2 {
    public final FeaturedFragment owner;

    @Override
    public final void a(Object value) {
        FeaturedFragment fragment = this.owner;
        ErrorResponse response = (ErrorResponse) value;
        int defaultCount = FeaturedFragment.DEFAULT_COUNT;
        HomeScreenBinding binding = fragment.binding;
        SwipeRefreshLayout refreshLayout;
        // A null binding skips only the spinner step.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        AppUiHelper uiHelper = fragment.appUiHelper;
        HomeScreenBinding currentBinding = fragment.binding;
        ConstraintLayout rootLayout = currentBinding.rootLayout;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(rootLayout, error.getMessage());
        // handleAuthError runs after the snackbar is shown.
        fragment.handleAuthError(response);
    }

    public FeedErrorObserver(FeaturedFragment owner) {
        this.owner = owner;
    }
}
