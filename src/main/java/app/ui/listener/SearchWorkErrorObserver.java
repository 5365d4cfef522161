/*
 * Observer for search error responses. It stops the pull-to-refresh spinner, shows the response's
 * error message in a snackbar on the root layout, and then passes the whole response to the
 * activity's own error handler. The spinner step allows a null binding, while the snackbar step
 * expects both the binding and the error object to be present.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

import app.databinding.SearchListBinding;
import app.audio.core.AppUiHelper;

/** Stops refreshing and shows the search error message. */
public final class SearchWorkErrorObserver implements Observer {
    public final SearchMyWorkDetailActivity activity;

    public SearchWorkErrorObserver(SearchMyWorkDetailActivity searchMyWorkDetailActivity) {
        this.activity = searchMyWorkDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchMyWorkDetailActivity activity = this.activity;
        ErrorResponse response = (ErrorResponse) obj;
        SearchListBinding binding = activity.binding;
        SwipeRefreshLayout swipeRefresh;
        if (binding == null) {
            swipeRefresh = null;
        } else {
            swipeRefresh = binding.swipeRefresh;
        }
        if (swipeRefresh != null) {
            // This runs before the message and the handler so the spinner stops as soon as the
            // error arrives.
            swipeRefresh.setRefreshing(false);
        }
        AppUiHelper uiHelper = activity.appUiHelper;
        SearchListBinding currentBinding = activity.binding;
        ConstraintLayout rootLayout = currentBinding.layoutRoot;
        ErrorModel error = response.getError();
        uiHelper.showSnackbar(rootLayout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
