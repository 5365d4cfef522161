/*
 * Handles an ErrorResponse for the downloads list. The pull-to-refresh spinner is stopped, the
 * error's message is shown in a snackbar over the clList layout, and the whole response is then
 * handed to the activity's handleErrorResponse. The spinner step skips itself when listBinding is
 * null. The snackbar step reads listBinding and the response's error directly.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.audio.core.AppUiHelper;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

import p.r.r_2;
import s.n.b.h;

public final class MyDownloadSeeAllErrorObserver implements r_2 {
    public final MyDownloadSeeAllActivity activity;

    @Override
    public final void a(Object t) {
        MyDownloadSeeAllActivity this$0 = this.activity;
        ErrorResponse it = (ErrorResponse) t;
        final int i = MyDownloadSeeAllActivity.DEFAULT_INT;
        h.e(this$0, "this$0");
        FilterListBinding filterListBinding = this$0.listBinding;
        SwipeRefreshLayout swipeRefreshLayout;
        // If listBinding is null, only the spinner step is skipped here.
        if (filterListBinding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = filterListBinding.swipeContainer;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper appUiHelper = this$0.appUiHelper;
        FilterListBinding filterListBinding2 = this$0.listBinding;
        h.c(filterListBinding2);
        ConstraintLayout constraintLayout = filterListBinding2.clList;
        ErrorModel error = it.getError();
        h.c(error);
        appUiHelper.showSnackbar(constraintLayout, error.getMessage());
        h.d(it, "it");
        // handleErrorResponse runs after the snackbar call, so the message has already been
        // requested when the activity reacts to the error.
        this$0.handleErrorResponse(it);
    }

    public MyDownloadSeeAllErrorObserver(MyDownloadSeeAllActivity myDownloadSeeAllActivity) {
        this.activity = myDownloadSeeAllActivity;
    }
}
