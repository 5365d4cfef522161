/*
 * Swipe-refresh listener that calls the downloads activity's refreshRecordings with false on each
 * pull. It holds no state of its own and leaves all reloading to that activity method.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

/** Reloads the downloads list on swipe refresh. */
public final class MyDownloadRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final MyDownloadSeeAllActivity activity;

    public MyDownloadRefreshListener2(MyDownloadSeeAllActivity myDownloadSeeAllActivity) {
        this.activity = myDownloadSeeAllActivity;
    }

    @Override
    public final void onRefresh() {
        MyDownloadSeeAllActivity activity = this.activity;
        activity.refreshRecordings(false);
    }
}
