/*
 * Reflects each Boolean loading state on the search results screen. It stops the swipe refresh for
 * every value, shows the progress bar while true and hides it while false.
 */
package app.ui.listener;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchListBinding;
import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

public final class SearchMyWorkLoadingObserver2 implements p.r.r_2 {
    public final SearchMyWorkDetailActivity activity;

    public SearchMyWorkLoadingObserver2(SearchMyWorkDetailActivity searchMyWorkDetailActivity) {
        this.activity = searchMyWorkDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        SearchMyWorkDetailActivity searchMyWorkDetailActivity = this.activity;
        Boolean bool = (Boolean) obj;
        SearchListBinding searchListBinding = searchMyWorkDetailActivity.binding;
        ProgressBar progressBar = null;
        // The swipe spinner is stopped for true as well as for false, so the progress bar is the
        // only loading indicator left while loading.
        SwipeRefreshLayout swipeRefreshLayout = searchListBinding == null ? null : searchListBinding.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        SearchListBinding searchListBinding2 = searchMyWorkDetailActivity.binding;
        if (searchListBinding2 != null) {
            progressBar = searchListBinding2.progressLoading;
        }
        if (progressBar != null) {
            // 0 is VISIBLE and 8 is GONE, so true shows the bar and false removes it from layout.
            // A null Boolean would throw when unboxed here.
            progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
        }
    }
}
