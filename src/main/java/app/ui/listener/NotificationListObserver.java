/*
 * Handles one page of notifications. It stops the pull-to-refresh spinner, appends the page to the
 * adapter, and turns off load-more when the page is short; then it hides the placeholder and shows
 * the list. Pages are added through appendItems instead of replacing earlier ones, so each
 * delivery extends what is already listed. Every view access is guarded, so a missing binding
 * skips only that step.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ListScreenBinding3;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.NotificationActivity;
import java.util.List;
import p.r.r_2;

public final class NotificationListObserver implements r_2 {
    public final NotificationActivity activity;

    public NotificationListObserver(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        NotificationActivity activity = this.activity;
        // The value is cast to a raw List and is not null-checked before it is used.
        List it = (List) obj;
        int DEFAULT_PAGE = NotificationActivity.DEFAULT_PAGE;
        ListScreenBinding3 notificationListBinding = activity.binding;
        ViewGroup viewGroup = null;
        SwipeRefreshLayout swipeRefreshLayout = notificationListBinding == null ? null : notificationListBinding.swipeContainer;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseListAdapter baseListAdapter = activity.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.appendItems(it);
        }
        // fewer than a full page of 10 means there is nothing more to load
        if (it.isEmpty() || it.size() < 10) {
            // For example, a page of 7 or 0 items turns load-more off, while a page of exactly 10
            // leaves the flag as it was.
            BaseListAdapter baseListAdapter2 = activity.adapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        ListScreenBinding3 notificationListBinding2 = activity.binding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding;
        ViewGroup viewGroup2 = (notificationListBinding2 == null || (placeholderContentBaseBinding = notificationListBinding2.placeholderBinding) == null) ? null : placeholderContentBaseBinding.placeholderLayout;
        if (viewGroup2 != null) {
            // 8 is View.GONE, so the placeholder is hidden even when this page was empty.
            viewGroup2.setVisibility(8);
        }
        ListScreenBinding3 notificationListBinding3 = activity.binding;
        if (notificationListBinding3 != null) {
            viewGroup = notificationListBinding3.recyclerView;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(0);
        }
    }
}
