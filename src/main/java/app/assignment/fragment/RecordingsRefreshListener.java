/*
 * When the media list fragment's swipe-to-refresh fires, this calls its refreshData. The listener
 * keeps only the fragment reference and adds no checks of its own.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s.n.b.h;

public final class RecordingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public RecordingsRefreshListener(MediaListFragment myWorkFragment) {
        this.owner = myWorkFragment;
    }

    public final MediaListFragment owner;

    @Override
    public final void onRefresh() {
        MediaListFragment this$0 = owner;
        int i = MediaListFragment.STATE_NONE;
        h.e(this$0, "this$0");
        this$0.refreshData();
    }
}
