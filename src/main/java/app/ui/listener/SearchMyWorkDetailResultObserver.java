/*
 * Applies one page of search results to the work-detail search list. The refresh spinner is
 * stopped, the items are appended to the adapter, and load-more is turned off when the page is
 * short. The footer placeholder is hidden and the recycler view is shown. Every view is reached
 * through the activity's binding, and each step is skipped when binding, adapter or the view is
 * null.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;
import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.SearchMyWorkDetailActivity;

import java.util.List;
import p.r.r_2;
import s.n.b.h;

public final class SearchMyWorkDetailResultObserver implements r_2 {
    public final SearchMyWorkDetailActivity activity;

    @Override
    public final void a(Object t) {
        SearchMyWorkDetailActivity this$0 = this.activity;
        List list = (List) t;
        final int i = SearchMyWorkDetailActivity.initialOffset;
        h.e(this$0, "this$0");
        SearchListBinding searchListBinding = this$0.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (searchListBinding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = searchListBinding.swipeRefresh;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseListAdapter baseListAdapter = this$0.adapter;
        if (baseListAdapter != null) {
            // list is passed as received, even when it is null or empty.
            baseListAdapter.appendItems(list);
        }
        // Fewer than 10 items marks the last page: 7 results turn showLoadMore off, while exactly
        // 10 leave it unchanged.
        if (list == null || list.isEmpty() || list.size() < 10) {
            BaseListAdapter baseListAdapter2 = this$0.adapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        SearchListBinding searchListBinding3 = this$0.binding;
        ViewGroup emptyState = null;
        PlaceholderContentBaseBinding placeholderContentBaseBinding;
        // The placeholder sits inside the included footer binding, so both binding and
        // includeFooter must be non-null before it is set to GONE (8).
        ViewGroup placeholderLayout = (searchListBinding3 == null || (placeholderContentBaseBinding = searchListBinding3.includeFooter) == null) ? null : placeholderContentBaseBinding.placeholderLayout;
        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(8);
        }
        SearchListBinding searchListBinding4 = this$0.binding;
        if (searchListBinding4 != null) {
            emptyState = searchListBinding4.recyclerView;
        }
        // emptyState here holds the binding's recyclerView, which is set to VISIBLE (0).
        if (emptyState != null) {
            emptyState.setVisibility(0);
        }
    }

    public SearchMyWorkDetailResultObserver(SearchMyWorkDetailActivity searchMyWorkDetailActivity) {
        this.activity = searchMyWorkDetailActivity;
    }
}
