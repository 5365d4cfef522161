/*
 * Reacts to an ErrorResponse delivered to the assignments fragment. It stops the pull-to-refresh
 * spinner and shows the error's message in a snackbar on the fragment's root view. It then hands
 * the response to handleAuthError and updates the filter button. The spinner is stopped first, so
 * it is no longer refreshing by the time the message appears.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import p.r.r_2;
import s.n.b.h;

public final class ErrorResponseObserver implements r_2 {
    public ErrorResponseObserver(AssignmentsFragment quizzesFragment2) {
        this.owner = quizzesFragment2;
    }

    public final AssignmentsFragment owner;

    @Override
    public final void a(Object obj) {
        AssignmentsFragment this$0 = owner;
        ErrorResponse it = (ErrorResponse) obj;
        int i = AssignmentsFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        // If binding9 is null, only this spinner step is skipped. getRoot is called on binding9
        // further down without a null guard.
        SwipeRefreshLayout refreshLayout = this$0.binding9 == null ? null : this$0.binding9.swipeContainer;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppUiHelper appUiHelper = this$0.emptyStateHelper;
        ViewDataBinding binding = this$0.binding9;
        h.c(binding);
        View view = binding.getRoot();
        // getError's result is used with no fallback, so the response is expected to carry an
        // ErrorModel with a message.
        ErrorModel error = it.getError();
        h.c(error);
        appUiHelper.showSnackbar(view, error.getMessage());
        h.d(it, "it");
        // Auth handling comes after the snackbar, so the message is already on screen whatever
        // handleAuthError does next.
        this$0.handleAuthError(it);
        this$0.updateFilterButton();
    }
}
