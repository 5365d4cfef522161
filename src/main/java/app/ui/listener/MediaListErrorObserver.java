/*
 * Handles an error response on the media list screen. It stops the pull-to-refresh spinner, shows
 * the error's message in a snackbar over the list layout, and then passes the whole response to
 * the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

import app.databinding.FilterListBinding;
import app.audio.core.AppUiHelper;

public final class MediaListErrorObserver implements p.r.r_2 {

    public final MediaListSeeAllActivity activity;

    public MediaListErrorObserver(MediaListSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        ErrorResponse response = (ErrorResponse) obj;
        FilterListBinding binding = activity.listBinding;
        SwipeRefreshLayout refreshLayout = binding == null ? null : binding.swipeContainer;
        // Refreshing is stopped first, so the spinner is not left running while the message is
        // shown.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppUiHelper messageHelper = activity.getAppUiHelper();
        FilterListBinding rootBinding = activity.listBinding;
        // Unlike the refresh layout, listBinding is used here without a null check, so the binding
        // must exist by the time an error arrives.
        ConstraintLayout layout = rootBinding.clList;
        ErrorModel error = response.getError();
        messageHelper.showSnackbar(layout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
