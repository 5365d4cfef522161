/*
 * Reacts to a failed articles request on the see-all screen: stops the pull-to-refresh spinner,
 * shows the error message in a snackbar and then hands the ErrorResponse to the activity.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

import app.databinding.FilterListBinding;
import app.audio.core.AppUiHelper;
import p.r.r_2;

/**
 * Implementation of observer interface for error handling
 */
public final class ArticlesSeeAllErrorObserver implements r_2 {

    public final ArticlesSeeAllActivity articlesSeeAllActivity;

    public ArticlesSeeAllErrorObserver(ArticlesSeeAllActivity articlesSeeAllActivity) {
        this.articlesSeeAllActivity = articlesSeeAllActivity;
    }

    @Override
    public final void a(Object o) {
        ArticlesSeeAllActivity activity = articlesSeeAllActivity;
        // Any value other than an ErrorResponse throws ClassCastException here.
        ErrorResponse response = (ErrorResponse) o;
        FilterListBinding binding = activity.binding;
        SwipeRefreshLayout refreshLayout;
        // A missing binding only skips the spinner step.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeContainer;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppUiHelper uiHelper = activity.appUiHelper;
        FilterListBinding binding1 = activity.binding;
        // This second read of the binding has no null check, so the snackbar step expects the
        // views to be bound.
        ConstraintLayout rootLayout = binding1.clList;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(rootLayout, error.getMessage());
        // Runs after the snackbar, letting the activity react to the same response.
        activity.handleErrorResponse(response);
    }
}
