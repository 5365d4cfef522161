/*
 * Appends one page of downloads to the download list. The callback stops the refresh spinner, adds
 * the items to the activity's existing adapter, turns load-more off when the page is short, then
 * shows the list and hides the placeholder. Views and the adapter are read from the activity each
 * time, and each step is skipped when they are null.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;
import p.r.r_2;

import java.util.List;

public final class MyDownloadsObserver implements r_2 {
    public final MyDownloadManageActivity activity;

    public MyDownloadsObserver(MyDownloadManageActivity myDownloadManageActivity) {
        this.activity = myDownloadManageActivity;
    }

    @Override
    public final void a(Object obj) {
        MyDownloadManageActivity myDownloadManageActivity = this.activity;
        List list = (List) obj;
        FilterListBinding filterListBinding = myDownloadManageActivity.listBinding;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (!(filterListBinding == null || (swipeRefreshLayout = filterListBinding.swipeContainer) == null)) {
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseListAdapter baseListAdapter = myDownloadManageActivity.downloadAdapter;
        if (baseListAdapter != null) {
            // Items are appended, not replaced, so earlier pages stay in the list; an empty page
            // adds nothing.
            baseListAdapter.appendItems(list);
        }
        // A short page means there is nothing more to load
        if (list.isEmpty() || list.size() < 10) {
            // With a page size of 10, a page of 7 turns load-more off and a page of 10 leaves it
            // as it was; nothing here turns it back on.
            BaseListAdapter baseListAdapter2 = myDownloadManageActivity.downloadAdapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        // The list is shown and the placeholder hidden even for an empty page, so an empty first
        // result shows an empty list rather than the placeholder.
        FilterListBinding filterListBinding2 = myDownloadManageActivity.listBinding;
        PlaceholderContentBaseBinding placeholderView;
        ViewGroup placeholderLayout;
        if (filterListBinding2 != null && (placeholderView = filterListBinding2.placeholderView) != null) {
            placeholderLayout = placeholderView.placeholderLayout;
        } else {
            placeholderLayout = null;
        }
        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(8);
        }
        FilterListBinding filterListBinding3 = myDownloadManageActivity.listBinding;
        ViewGroup viewGroup = null;
        if (filterListBinding3 != null) {
            viewGroup = filterListBinding3.viewRecycler;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(0);
        }
    }
}
