/*
 * Reacts to a failed teacher quiz search. It stops swipeRefresh, shows the error message in a
 * snackbar on the screen root and passes the whole response to handleAuthError. It then sets
 * isLoading and makes optionsLayout visible.
 */
package app.assignment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchScreenBinding;
import app.audio.core.AppUiHelper;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

public final class ErrorObserver implements Observer<ErrorResponse> {
    public final TeacherQuizSearchFragment assignmentSearchFragment;

    @Override
    public final void onChanged(ErrorResponse response) {
        TeacherQuizSearchFragment fragment = this.assignmentSearchFragment;
        SearchScreenBinding binding = fragment.binding7;
        SwipeRefreshLayout swipeRefresh = binding == null ? null : binding.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        AppUiHelper searchState = fragment.searchState;
        // Unlike the other steps, binding7 is dereferenced here without a null check, so the
        // binding must exist when an error is emitted; response.getError() must likewise return
        // non-null.
        View root = fragment.binding7.getRoot();
        ErrorModel error = response.getError();
        searchState.showSnackbar(root, error.getMessage());
        fragment.handleAuthError(response);
        fragment.isLoading = true;
        binding = fragment.binding7;
        LinearLayout optionsLayout = binding == null ? null : binding.optionsLayout;
        if (optionsLayout != null) {
            optionsLayout.setVisibility(View.VISIBLE);
        }
    }

    public ErrorObserver(TeacherQuizSearchFragment assignmentSearchFragment) {
        this.assignmentSearchFragment = assignmentSearchFragment;
    }
}
