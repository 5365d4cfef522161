/*
 * Reacts to a failed load on the work detail screen: it stops the refresh spinner, shows the
 * error's message in a snackbar anchored on the root layout, and then hands the full response to
 * the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseListBinding;
import app.audio.core.AppUiHelper;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import p.r.r_2;

public final class MyWorkErrorObserver implements r_2 {
    public final MyWorkDetailActivity activity;

    public MyWorkErrorObserver(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        BaseListBinding baseListBinding = myWorkDetailActivity.binding;
        SwipeRefreshLayout swipeRefreshLayout = null;
        // The spinner is stopped only when both the binding and its swipe container exist.
        if (!(baseListBinding == null || (swipeRefreshLayout = baseListBinding.swipeContainer) == null)) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper uiHelper = myWorkDetailActivity.appUiHelper;
        BaseListBinding baseListBinding2 = myWorkDetailActivity.binding;
        // Unlike the spinner step, the binding is read here without a null check, so it must exist
        // by the time an error arrives.
        ConstraintLayout constraintLayout = baseListBinding2.rootLayout;
        ErrorModel error = errorResponse.getError();
        uiHelper.showSnackbar(constraintLayout, error.getMessage());
        myWorkDetailActivity.handleErrorResponse(errorResponse);
    }
}
