/*
 * Handles an error response for the category media list in three steps: it stops the
 * pull-to-refresh spinner, shows the error message in a snackbar on the root layout, then passes
 * the response to the activity's handleErrorResponse. The steps always run in that order, so the
 * snackbar appears before the activity's own handling begins.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.CategoryMediaListActivity;

import java.util.Objects;

import app.databinding.ListScreenBindingBase;
import app.audio.core.AppUiHelper;

public final class CategoryMediaErrorObserver implements p.r.r_2 {
    public final CategoryMediaListActivity activity;

    public CategoryMediaErrorObserver(CategoryMediaListActivity categoryMediaListActivity) {
        this.activity = categoryMediaListActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = CategoryMediaListActivity.DEFAULT_VALUE;
        ListScreenBindingBase listScreenBindingBase = categoryMediaListActivity.categoryBinding;
        // The spinner reset tolerates a missing binding, but the snackbar step below does not.
        SwipeRefreshLayout swipeRefreshLayout = listScreenBindingBase == null ? null : listScreenBindingBase.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper appUiHelper = categoryMediaListActivity.appUiHelper;
        ListScreenBindingBase listScreenBindingBase2 = categoryMediaListActivity.categoryBinding;
        // A missing binding throws NullPointerException here, so the snackbar and
        // handleErrorResponse are both skipped.
        Objects.requireNonNull(listScreenBindingBase2);
        ConstraintLayout constraintLayout = listScreenBindingBase2.rootLayout;
        ErrorModel error = errorResponse.getError();
        // An ErrorResponse without an ErrorModel also throws here, before handleErrorResponse
        // runs.
        Objects.requireNonNull(error);
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        categoryMediaListActivity.handleErrorResponse(errorResponse);
    }
}
