/*
 * Reports a failed request on the search assignment screen. The received value is cast to
 * ErrorResponse, and its error message is shown in a snackbar on the root layout of the binding
 * from getBinding5. The full response then goes to the activity's handleErrorResponse.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.core.AppUiHelper;
import app.databinding.SearchListBinding2;
import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.SearchAssignmentActivity;

public final class SearchAssignmentErrorConsumer implements p.r.r_2 {
   public final SearchAssignmentActivity activity;

   public SearchAssignmentErrorConsumer(SearchAssignmentActivity searchAssignmentActivity) {
      this.activity = searchAssignmentActivity;
   }

   @Override
   public final void a(Object object) {
      SearchAssignmentActivity activity = this.activity;
      // The cast throws ClassCastException if anything other than an ErrorResponse arrives.
      ErrorResponse response = (ErrorResponse) object;
      AppUiHelper uiHelper = activity.getAppUiHelper();
      SearchListBinding2 binding = activity.getBinding5();
      ConstraintLayout layout = binding.rootLayout;
      ErrorModel error = response.getError();
      // The message is shown first, and only then does handleErrorResponse receive the response.
      uiHelper.showSnackbar(layout, error.getMessage());
      activity.handleErrorResponse(response);
   }
}
