/*
 * Runs the activity's my-work search again when the user pulls to refresh, always passing false to
 * searchMyWork.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMyWorkActivity;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchMyWorkActivity activity;

    public SearchRefreshListener(SearchMyWorkActivity searchMyWorkActivity) {
        this.activity = searchMyWorkActivity;
    }

    @Override
    public final void onRefresh() {
        activity.searchMyWork(false);
    }
}
