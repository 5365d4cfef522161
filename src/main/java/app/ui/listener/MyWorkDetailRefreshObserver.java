/*
 * Observer of a Boolean flag for the work-detail screen. Each change stops the swipe-to-refresh
 * spinner, then hands the flag to the activity's showProgress.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseListBinding;
import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class MyWorkDetailRefreshObserver implements Observer {

    public final MyWorkDetailActivity activity;

    public MyWorkDetailRefreshObserver(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        Boolean isLoading = (Boolean) obj;
        int i = MyWorkDetailActivity.NO_RESULT;
        BaseListBinding baseListBinding = myWorkDetailActivity.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (baseListBinding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = baseListBinding.swipeContainer;
        }
        // The spinner is stopped for either value, true included, so the pull indicator does not
        // track the flag. A null binding skips only this step, and the flag still reaches
        // showProgress.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        myWorkDetailActivity.showProgress(isLoading);
    }
}
