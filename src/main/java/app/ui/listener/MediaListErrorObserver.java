package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

import app.databinding.ActivityMediaListSeeAllBinding;
import app.ui.widget.MessageHelper;

/**
 * Stops the pull-to-refresh spinner, shows the error message over the root layout, then hands the
 * response to the activity.
 */
public final class MediaListErrorObserver implements p.r.r_2 {

    public final MediaListSeeAllActivity activity;

    public MediaListErrorObserver(MediaListSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        ErrorResponse response = (ErrorResponse) obj;
        ActivityMediaListSeeAllBinding binding = activity.binding;
        SwipeRefreshLayout refreshLayout = binding == null ? null : binding.swipeRefreshLayout;
        if (refreshLayout != null) {
            // Refreshing is stopped first so the spinner does not stay up after a failed load.
            refreshLayout.setRefreshing(false);
        }
        MessageHelper messageHelper = activity.messageHelper;
        ActivityMediaListSeeAllBinding rootBinding = activity.binding;
        ConstraintLayout layout = rootBinding.rootLayout;
        ErrorModel error = response.getError();
        messageHelper.showMessage(layout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
