/*
 * Reacts to a loading-state change on the downloads see-all screen: stops the pull-to-refresh
 * spinner and forwards the Boolean to the activity's showProgress.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

import app.databinding.FilterListBinding;
import p.r.r_2;

/**
 * Implementation of observer interface for download refresh handling
 */
public final class MyDownloadRefreshObserver implements r_2 {

    public final MyDownloadSeeAllActivity myDownloadSeeAllActivity;

    public MyDownloadRefreshObserver(MyDownloadSeeAllActivity myDownloadSeeAllActivity) {
        this.myDownloadSeeAllActivity = myDownloadSeeAllActivity;
    }

    @Override
    public final void a(Object o) {
        MyDownloadSeeAllActivity activity = myDownloadSeeAllActivity;
        // The value must be a Boolean; it is passed on unchanged.
        Boolean value = (Boolean) o;
        FilterListBinding binding = activity.listBinding;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeContainer;
        }
        // The spinner is stopped whatever the value is, so a swipe refresh does not keep spinning
        // once a state arrives; a missing binding skips only this step.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        activity.showProgress(value);
    }
}
