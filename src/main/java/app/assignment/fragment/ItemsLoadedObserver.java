/*
 * Appends a further page of items to the home fragment's feeds adapter and stops its swipe
 * spinner. A page of fewer than 10 items, including an empty one, is treated as the last page and
 * turns off the adapter's load-more footer. A page of 10 or more leaves the footer on.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NotificationsBinding;
import app.ui.adapter.BaseListAdapter;
import p.r.r_2;
import s.n.b.h;

import java.util.List;

public final class ItemsLoadedObserver implements r_2 {

    public final HomeFragment owner;


    public ItemsLoadedObserver(HomeFragment feedsFragment) {
        this.owner = feedsFragment;
    }
    @Override
    public final void a(Object obj) {
        HomeFragment feedsFragment = this.owner;
        List it = (List) obj;
        int i = HomeFragment.DEFAULT_FLAG;
        h.e(feedsFragment, "this$0");
        NotificationsBinding notificationsBinding = feedsFragment.binding;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (notificationsBinding != null) {
            swipeRefreshLayout = notificationsBinding.swipeContainer;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null list only stops the spinner; neither the adapter nor its load-more flag is
        // touched.
        if (it != null) {
            BaseListAdapter baseListAdapter = feedsFragment.feedsAdapter;
            if (baseListAdapter != null) {
                baseListAdapter.appendItems(it);
            }
            if (!it.isEmpty()) {
                // Example: a page of 10 returns here with load-more still on, while a page of 7
                // falls through and sets showLoadMore to false.
                if (it.size() >= 10) {
                    return;
                }
            }
            BaseListAdapter baseListAdapter2 = feedsFragment.feedsAdapter;
            if (baseListAdapter2 == null) {
                return;
            }
            baseListAdapter2.showLoadMore = false;
        }
    }

}
