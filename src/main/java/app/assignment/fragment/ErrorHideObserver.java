/*
 * Reacts to an ErrorResponse on the teacher assignment search screen. It stops the pull-to-refresh
 * spinner, shows the error's message in a snackbar over the binding's root view, hands the
 * response to the fragment's handleAuthError, and finally hides the options row. binding5 is
 * re-read at each step, and the spinner and options steps are skipped when it is null.
 */
package app.assignment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audio.core.AppUiHelper;
import app.databinding.SearchScreenBinding;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import p.r.r_2;
import s.n.b.h;

public final class ErrorHideObserver implements r_2 {

    public final TeacherAssignmentSearchFragment owner;


    public ErrorHideObserver(TeacherAssignmentSearchFragment teacherAssignmentSearchFragment) {
        this.owner = teacherAssignmentSearchFragment;
    }
    @Override
    public final void a(Object obj) {
        TeacherAssignmentSearchFragment teacherAssignmentSearchFragment = this.owner;
        ErrorResponse it = (ErrorResponse) obj;
        int i = TeacherAssignmentSearchFragment.INITIAL_PAGE;
        h.e(teacherAssignmentSearchFragment, "this$0");
        SearchScreenBinding searchScreenBinding = teacherAssignmentSearchFragment.binding5;
        LinearLayout linearLayout = null;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (searchScreenBinding != null) {
            swipeRefreshLayout = searchScreenBinding.swipeRefresh;
        }
        // Refreshing is cleared first so the spinner stops even though the request ended in an
        // error.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppUiHelper uiHelper = teacherAssignmentSearchFragment.searchState;
        ViewDataBinding viewDataBinding = teacherAssignmentSearchFragment.binding5;
        h.c(viewDataBinding);
        View view = viewDataBinding.getRoot();
        // The response is expected to carry an ErrorModel, and that model's message is the text
        // the snackbar shows.
        ErrorModel error = it.getError();
        h.c(error);
        uiHelper.showSnackbar(view, error.getMessage());
        h.d(it, "it");
        // Auth handling runs after the snackbar, so the message is already on screen when
        // handleAuthError acts on the response.
        teacherAssignmentSearchFragment.handleAuthError(it);
        SearchScreenBinding searchScreenBinding2 = teacherAssignmentSearchFragment.binding5;
        if (searchScreenBinding2 != null) {
            linearLayout = searchScreenBinding2.optionsLayout;
        }
        if (linearLayout == null) {
            return;
        }
        // 8 is View.GONE, so the options row is removed from the layout rather than only made
        // invisible.
        linearLayout.setVisibility(8);
    }

}
