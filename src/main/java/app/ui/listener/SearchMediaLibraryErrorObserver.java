/*
 * Handles a failed media library search delivered to callback a as an ErrorResponse: stops the
 * pull-to-refresh spinner, shows the error message in a snackbar anchored to the layout root, and
 * passes the response on to handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchListBinding;
import app.audio.core.AppUiHelper;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import p.r.r_2;

public final class SearchMediaLibraryErrorObserver implements r_2 {
    public final SearchMediaLibraryActivity activity;

    public SearchMediaLibraryErrorObserver(SearchMediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = SearchMediaLibraryActivity.FIRST_PAGE;
        SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
        // The swipe layout is reached through a binding that may be null, so the spinner is only
        // stopped when both the binding and its layout exist.
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (searchListBinding != null) {
            swipeRefreshLayout = searchListBinding.swipeRefresh;
        }
        if (swipeRefreshLayout != null) {
            // setRefreshing(false) ends the refresh animation that the failed search left running.
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper appUiHelper = searchMediaLibraryActivity.appUiHelper;
        // The binding is read again here for the snackbar anchor.
        SearchListBinding searchListBinding2 = searchMediaLibraryActivity.bindingView;
        ConstraintLayout constraintLayout = searchListBinding2.layoutRoot;
        ErrorModel error = errorResponse.getError();
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        searchMediaLibraryActivity.handleErrorResponse(errorResponse);
    }
}
