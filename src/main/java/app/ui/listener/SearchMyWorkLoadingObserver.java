/*
 * Reflects a loading flag on the search screen. It always stops the swipe-refresh spinner first,
 * then shows the progress bar when the flag is true and hides it when the flag is false.
 */
package app.ui.listener;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchListBinding;
import com.lanlevia.app.view.activity.SearchMyWorkActivity;

public final class SearchMyWorkLoadingObserver implements p.r.r_2 {
    public final SearchMyWorkActivity activity;

    public SearchMyWorkLoadingObserver(SearchMyWorkActivity searchMyWorkActivity) {
        this.activity = searchMyWorkActivity;
    }

    @Override
    public final void a(Object obj) {
        SearchMyWorkActivity searchMyWorkActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = SearchMyWorkActivity.DEFAULT_STATE;
        s.n.b.h.e(searchMyWorkActivity, "this$0");
        SearchListBinding binding = searchMyWorkActivity.binding;
        ProgressBar progressBar = null;
        SwipeRefreshLayout swipeRefreshLayout;
        if (binding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = binding.swipeRefresh;
        }
        int visible = 0;
        if (swipeRefreshLayout != null) {
            // Refreshing is cleared for both values, so after a pull-to-refresh only the progress
            // bar can signal loading.
            swipeRefreshLayout.setRefreshing(false);
        }
        SearchListBinding binding2 = searchMyWorkActivity.binding;
        if (binding2 != null) {
            progressBar = binding2.progressLoading;
        }
        if (progressBar != null) {
            s.n.b.h.d(bool, "it");
            // true maps to 0 (View.VISIBLE) and false maps to 8 (View.GONE).
            progressBar.setVisibility(!bool.booleanValue() ? 8 : visible);
        }
    }
}
