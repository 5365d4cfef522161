/*
 * On a swipe-to-refresh, returns the stories list screen to its content view, sets up a fresh
 * adapter, and loads stories again starting from 0.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesSeeAllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StoriesSeeAllActivity activity;

    public StoriesSeeAllRefreshListener(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override
    public final void onRefresh() {
        StoriesSeeAllActivity storiesSeeAllActivity = this.activity;
        storiesSeeAllActivity.showContent();
        storiesSeeAllActivity.setupAdapter();
        // loadStories is called last, with 0, after showContent and setupAdapter have both run.
        storiesSeeAllActivity.loadStories(0);
    }
}
