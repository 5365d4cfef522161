/*
 * Handles errors for the videos list: it stops any swipe refresh on seeAllBinding, shows the
 * error's message in a snackbar over the list, then passes the whole response to
 * handleErrorResponse.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.repository.retrofit.ErrorResponse;
import com.lanlevia.app.view.activity.VideosSeeAllActivity;

public final class VideosErrorObserver implements Observer<ErrorResponse> {
  public final VideosSeeAllActivity activity;
  
  public VideosErrorObserver(VideosSeeAllActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(ErrorResponse it) {
    VideosSeeAllActivity activity = this.activity;
    {
      
      if (activity.seeAllBinding != null) {
        SwipeRefreshLayout swipeRefreshLayout = activity.seeAllBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setRefreshing(false);
        }
      }
      
      // The text comes from it.getError().getMessage(), so each emitted response must carry an
      // error object.
      activity.appUiHelper.showSnackbar(
          activity.seeAllBinding.clList, it.getError().getMessage());
      activity.handleErrorResponse(it);
    }
  }
}
