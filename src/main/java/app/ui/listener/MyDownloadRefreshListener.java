/*
 * Swipe-to-refresh listener for the downloads screen. Each pull calls the activity's
 * refreshDownloads with false.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyDownloadManageActivity;

public final class MyDownloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MyDownloadManageActivity activity;

    public MyDownloadRefreshListener(MyDownloadManageActivity myDownloadManageActivity) {
        this.activity = myDownloadManageActivity;
    }

    @Override
    public final void onRefresh() {
        MyDownloadManageActivity myDownloadManageActivity = this.activity;
        int i = MyDownloadManageActivity.DEFAULT_INT;
        // The same false argument is passed on every pull, and no state is kept in this listener.
        myDownloadManageActivity.refreshDownloads(false);
    }
}
