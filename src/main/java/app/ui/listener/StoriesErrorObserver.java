/*
 * Handles an error response for the stories list. It stops the swipe-refresh spinner, shows the
 * error's message in a snackbar on the list layout, and then passes the whole response to the
 * activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.FilterListBinding;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesErrorObserver implements p.r.r_2 {
    public final StoriesSeeAllActivity activity;

    public StoriesErrorObserver(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override
    public final void a(Object obj) {
        StoriesSeeAllActivity storiesSeeAllActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = StoriesSeeAllActivity.INVALID_CODE3;
        s.n.b.h.e(storiesSeeAllActivity, "this$0");
        FilterListBinding binding = storiesSeeAllActivity.mediaListBinding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (binding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = binding.swipeContainer;
        }
        if (swipeRefreshLayout != null) {
            // Refreshing is cleared first, so the spinner stops even if a later step throws.
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper uiHelper = storiesSeeAllActivity.appUiHelper;
        FilterListBinding binding2 = storiesSeeAllActivity.mediaListBinding;
        s.n.b.h.c(binding2);
        ConstraintLayout constraintLayout = binding2.clList;
        ErrorModel error = errorResponse.getError();
        s.n.b.h.c(error);
        // The snackbar is anchored to clList from mediaListBinding and is shown before
        // handleErrorResponse runs, so the message appears whatever that handler does next.
        uiHelper.showSnackbar(constraintLayout, error.getMessage());
        s.n.b.h.d(errorResponse, "it");
        storiesSeeAllActivity.handleErrorResponse(errorResponse);
    }
}
