/*
 * When the featured fragment's swipe-to-refresh fires, this calls loadMediaLibrary on it. The
 * listener holds no state beyond the fragment reference.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s.n.b.h;

public final class FeaturedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public FeaturedRefreshListener(FeaturedFragment featuredFragment) {
        this.owner = featuredFragment;
    }

    public final FeaturedFragment owner;

    @Override
    public final void onRefresh() {
        FeaturedFragment this$0 = owner;
        int i = FeaturedFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        this$0.loadMediaLibrary();
    }
}
