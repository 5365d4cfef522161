/*
 * Holds only the fragment reference and forwards each onRefresh to fetchFeeds; this listener never
 * calls setRefreshing(false) itself.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback for HomeFragment; every pull reloads the user content.
 */
public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    @Override
    public final void onRefresh() {
        HomeFragment fragment = this.fragment;
        fragment.fetchFeeds();
    }

    public RefreshListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
