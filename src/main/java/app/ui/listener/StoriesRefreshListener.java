/*
 * Observes the stories list's loading flag. Whatever the value, it stops the swipe-to-refresh
 * spinner when the layout is bound, then passes the flag on to the activity's progress display.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesRefreshListener implements Observer<Boolean> {
    public final StoriesSeeAllActivity activity;

    public StoriesRefreshListener(StoriesSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean isLoading) {
        StoriesSeeAllActivity activity = this.activity;

        FilterListBinding binding = activity.mediaListBinding;
        SwipeRefreshLayout refreshLayout = (binding == null) ? null : binding.swipeContainer;

        // With no binding only the spinner step is skipped, and showProgress still runs.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        activity.showProgress(isLoading);
    }
}
