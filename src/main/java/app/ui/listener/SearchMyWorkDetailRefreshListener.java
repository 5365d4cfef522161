/*
 * Pull-to-refresh handler: each refresh gesture on the SwipeRefreshLayout it is registered with
 * runs the activity's searchRecordings again. This handler does not stop the refresh spinner
 * itself.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

public final class SearchMyWorkDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final SearchMyWorkDetailActivity activity;

   public SearchMyWorkDetailRefreshListener(SearchMyWorkDetailActivity searchMyWorkDetailActivity) {
      this.activity = searchMyWorkDetailActivity;
   }

   @Override
   public final void onRefresh() {
      SearchMyWorkDetailActivity activity = this.activity;
      activity.searchRecordings();
   }
}
