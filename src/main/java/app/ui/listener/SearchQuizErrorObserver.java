/*
 * For each emitted ErrorResponse, shows its error message in a snackbar on the binding's
 * rootLayout, then passes the whole response to the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchQuizActivity;

import app.databinding.SearchListBinding2;
import app.audio.core.AppUiHelper;
import kotlin.jvm.internal.Intrinsics;
import p.r.r_2;

public final class SearchQuizErrorObserver implements r_2 {
    public final SearchQuizActivity activity;

    public SearchQuizErrorObserver(SearchQuizActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        ErrorResponse response = (ErrorResponse) obj;
        AppUiHelper uiHelper = activity.getAppUiHelper();
        SearchListBinding2 binding = activity.binding;
        // Both the binding and the response's error must be non-null; checkNotNull throws on
        // either, and handleErrorResponse is then not reached.
        Intrinsics.checkNotNull(binding);
        ConstraintLayout rootLayout = binding.rootLayout;
        ErrorModel error = response.getError();
        Intrinsics.checkNotNull(error);
        uiHelper.showSnackbar(rootLayout, error.getMessage());
        activity.handleErrorResponse(response);
    }
}
