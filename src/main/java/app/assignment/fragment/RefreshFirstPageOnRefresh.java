package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshFirstPageOnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final PagedListFragment fragment;

    public RefreshFirstPageOnRefresh(final PagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final PagedListFragment fragment = this.fragment;
        // Pull-to-refresh always reloads from page 0, the same call RetryClick makes.
        fragment.loadPage(0);
    }
}
