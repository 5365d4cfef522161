/*
 * Handles errors for the download list on the downloads management screen: it stops any swipe
 * refresh, shows the error's message in a snackbar over the list, then passes the whole response
 * to handleErrorResponse.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;

public final class DownloadErrorObserver implements Observer<ErrorResponse> {
  public final MyDownloadManageActivity activity;
  
  public DownloadErrorObserver(MyDownloadManageActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(ErrorResponse it) {
    MyDownloadManageActivity activity = this.activity;
    {
      
      // The spinner is stopped first, so the list no longer shows as loading once the failure is
      // reported.
      if (activity.listBinding != null) {
        SwipeRefreshLayout swipeRefreshLayout = activity.listBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setRefreshing(false);
        }
      }
      
      // The text comes from it.getError().getMessage(), so each emitted response must carry an
      // error object.
      activity.appUiHelper.showSnackbar(
          activity.listBinding.clList, it.getError().getMessage());
      activity.handleErrorResponse(it);
    }
  }
}
