/*
 * Shows a server error on the search screen. It stops the pull-to-refresh spinner, shows the
 * error's message in a snackbar on the root layout, and then hands the full response to the
 * activity's own error handling.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchListBinding;
import app.audio.core.AppUiHelper;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchMyWorkActivity;

public final class SearchErrorListener implements Observer<ErrorResponse> {

    public final SearchMyWorkActivity activity;

    public SearchErrorListener(SearchMyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ErrorResponse error) {
        SearchMyWorkActivity activity = this.activity;

        SearchListBinding binding = activity.binding;

        SwipeRefreshLayout refreshLayout;
        // A null binding only skips the spinner step.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        AppUiHelper uiHelper = activity.appUiHelper;
        SearchListBinding currentBinding = activity.binding;

        // Here binding is used without a null check, so the snackbar step needs a bound layout.
        ConstraintLayout rootLayout = currentBinding.layoutRoot;
        // A non-null error with a non-null ErrorModel is required, because both are used directly.
        ErrorModel errorModel = error.getError();

        uiHelper.showSnackbar(rootLayout, errorModel.getMessage());

        activity.handleErrorResponse(error);
    }
}
