/*
 * Pages the home feed as the user scrolls. Each scroll event checks whether the scroll view's
 * content has reached the exact bottom of the viewport and whether the feeds adapter still shows
 * its load-more row. If so, it asks the view model's repository for more feeds, and a
 * FeedListCallback bound to that view model receives the answer. The request carries three things:
 * the tenant id of the first stored user, the adapter's item count, and the groups adapter's
 * selected ids.
 */
package app.assignment.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.User;

import java.util.List;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.GroupAdapter;
import app.ui.fragment.HomeFragment;
import app.viewmodel.FeedListCallback;
import app.viewmodel.FeedViewModel;

/**
 * Asks for the next page of feeds (offset = feeds already shown) once the scroll view reaches its
 * bottom while the adapter shows its load-more row.
 */
public final class FeedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final HomeFragment fragment;

    public FeedScrollListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(final NestedScrollView scrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        // The last child is the scrolled content, so its bottom minus (height + scrollY) is zero
        // only at the very end: for example, content bottom 2000, height 800 and scrollY 1200
        // gives 0.
        final View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
        final BaseListAdapter feedsAdapter = fragment.feedsAdapter;
        final FeedViewModel viewModel = fragment.viewModel;
        // The distance must be exactly zero, so a scroll that stops one pixel short does not page.
        // The null checks skip the request while the adapter or view model is not set yet.
        if (last.getBottom() - (scrollView.getHeight() + scrollY) != 0 || feedsAdapter == null || !feedsAdapter.showLoadMore || viewModel == null || viewModel.getRepository() == null) {
            return;
        }
        // The tenant id comes from the first row of the user table, so that table must hold at
        // least one user or get(0) throws.
        final List<User> users = App.instance.database.userDao().getUserList();
        final GroupAdapter groupsAdapter = fragment.groupsAdapter;
        // When no groups adapter exists, null is sent instead of group ids.
        viewModel.getRepository().getFeeds(users.get(0).getUserTenantId(), feedsAdapter.items.size(),
                groupsAdapter != null ? (List) groupsAdapter.selectedIds : null, new FeedListCallback(viewModel));
    }
}
