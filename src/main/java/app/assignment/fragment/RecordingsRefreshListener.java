package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s.n.b.h;

/**
 * Swipe-to-refresh on My Work reloads the fragment's data through refreshData.
 */
public final class RecordingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public RecordingsRefreshListener(MyWorkFragment myWorkFragment) {
        this.owner = myWorkFragment;
    }

    public final MyWorkFragment owner;

    @Override
    public final void onRefresh() {
        MyWorkFragment this$0 = owner;
        int i = MyWorkFragment.STATE_NONE;
        h.e(this$0, "this$0");
        this$0.refreshData();
    }
}
