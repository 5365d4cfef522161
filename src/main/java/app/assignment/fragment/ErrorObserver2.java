/*
 * Handles an ErrorResponse for the quiz list fragment. It stops the swipe container's refresh
 * spinner when binding2 exists, shows the error's message in a snackbar on the binding root
 * through the fragment's pagingState helper, passes the response to handleAuthError, and then
 * refreshes the filter button.
 */
package app.assignment.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.FilterTabsListBinding;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import p.r.r_2;
import s.n.b.h;

public final class ErrorObserver2 implements r_2 {

    public final QuizListFragment owner;


    public ErrorObserver2(QuizListFragment quizListFragment) {
        this.owner = quizListFragment;
    }
    @Override
    public final void a(Object obj) {
        QuizListFragment quizListFragment = this.owner;
        ErrorResponse it = (ErrorResponse) obj;
        int i = QuizListFragment.FIRST_PAGE;
        h.e(quizListFragment, "this$0");
        FilterTabsListBinding filterTabsListBinding = quizListFragment.binding2;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (filterTabsListBinding != null) {
            swipeRefreshLayout = filterTabsListBinding.swipeContainer;
        }
        // The spinner is stopped first, so a failed pull-to-refresh does not leave it spinning.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper uiHelper = quizListFragment.pagingState;
        FilterTabsListBinding filterTabsListBinding2 = quizListFragment.binding2;
        h.c(filterTabsListBinding2);
        View view = filterTabsListBinding2.getRoot();
        ErrorModel error = it.getError();
        h.c(error);
        // The snackbar text comes from the ErrorModel inside the response, which is expected to be
        // present.
        uiHelper.showSnackbar(view, error.getMessage());
        h.d(it, "it");
        quizListFragment.handleAuthError(it);
        // The filter button is refreshed on this error path too, just as the list-loaded path does
        // at its end.
        quizListFragment.updateFilterButton();
    }

}
