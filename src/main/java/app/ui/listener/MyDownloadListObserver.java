/*
 * Applies one loaded page of downloads to the list screen. It stops the swipe-refresh spinner,
 * appends the items to recordingAdapter and turns off load-more when the page is short. It then
 * swaps the placeholder out for the recycler view. A null value would throw at the isEmpty check.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

import java.util.List;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyDownloadListObserver implements p.r.r_2 {
    public final MyDownloadSeeAllActivity activity;

    @Override
    public final void a(Object obj) {
        MyDownloadSeeAllActivity myDownloadSeeAllActivity = this.activity;
        List list = (List) obj;
        int defaultInt = MyDownloadSeeAllActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(myDownloadSeeAllActivity, "this$0");
        FilterListBinding filterListBinding = myDownloadSeeAllActivity.listBinding;
        SwipeRefreshLayout swipeRefreshLayout = filterListBinding == null ? null : filterListBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
            // Stopped first, so the spinner ends even when the adapter is missing.
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseListAdapter baseListAdapter = myDownloadSeeAllActivity.recordingAdapter;
        if (baseListAdapter != null) {
            // With no adapter yet, the page's items are not shown, but the view changes below
            // still run.
            baseListAdapter.appendItems(list);
        }
        // A short page means there is nothing more to load
        if (list.isEmpty() || list.size() < 10) {
            // Example: a page of 9 items turns load-more off, while a page of exactly 10 leaves it
            // as it was. This observer never turns it back on.
            BaseListAdapter baseListAdapter2 = myDownloadSeeAllActivity.recordingAdapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        FilterListBinding filterListBinding2 = myDownloadSeeAllActivity.listBinding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding = filterListBinding2 == null ? null : filterListBinding2.placeholderView;
        ViewGroup viewGroup = placeholderContentBaseBinding == null ? null : placeholderContentBaseBinding.placeholderLayout;
        if (viewGroup != null) {
            // Hidden even for an empty page, so an empty result shows an empty recycler instead of
            // the placeholder.
            viewGroup.setVisibility(8);
        }
        FilterListBinding filterListBinding3 = myDownloadSeeAllActivity.listBinding;
        ViewGroup recyclerContainer = filterListBinding3 != null ? filterListBinding3.viewRecycler : null;
        if (recyclerContainer == null) {
            return;
        }
        recyclerContainer.setVisibility(0);
    }

    public MyDownloadListObserver(MyDownloadSeeAllActivity activity) {
        this.activity = activity;
    }
}
