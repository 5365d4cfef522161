/*
 * Swipe-to-refresh handler for the work detail screen that, on every pull, updates the empty
 * state, rebuilds the adapters and then reloads the recordings, in that order.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class WorkDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final MyWorkDetailActivity activity;
  
  public WorkDetailRefreshListener(MyWorkDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onRefresh() {
    MyWorkDetailActivity activity = this.activity;
    {
      activity.updateEmptyState();
      activity.initAdapters();
      activity.loadRecordings();
    }
  }
}
