/*
 * Observer for error responses on the teacher quiz search screen: it shows the error message as a
 * snackbar on the root layout, then passes the response to the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;

import app.databinding.SearchListBinding2;
import app.audio.core.AppUiHelper;

public final class SearchTeacherQuizErrorObserver implements p.r.r_2 {
    public final SearchTeacherQuizActivity activity;

    public SearchTeacherQuizErrorObserver(SearchTeacherQuizActivity searchTeacherQuizActivity) {
        this.activity = searchTeacherQuizActivity;
    }

    @Override
    public final void a(Object obj) {
        SearchTeacherQuizActivity searchTeacherQuizActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        int i = SearchTeacherQuizActivity.FIRST_PAGE;
        s.n.b.h.e(searchTeacherQuizActivity, "this$0");
        AppUiHelper appUiHelper = searchTeacherQuizActivity.getAppUiHelper();
        SearchListBinding2 searchListBinding2 = searchTeacherQuizActivity.binding;
        s.n.b.h.c(searchListBinding2);
        ConstraintLayout rootLayout = searchListBinding2.rootLayout;
        // The response and its error are read without a null check, so every posted value is
        // expected to carry an error.
        ErrorModel error = errorResponse.getError();
        s.n.b.h.c(error);
        appUiHelper.showSnackbar(rootLayout, error.getMessage());
        // The snackbar appears first, and the activity's own error handling runs after it.
        s.n.b.h.d(errorResponse, "it");
        searchTeacherQuizActivity.handleErrorResponse(errorResponse);
    }
}
