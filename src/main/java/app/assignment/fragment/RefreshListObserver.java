/*
 * Handles one loaded page for the media-list fragment: it ends the refresh spinner, appends the
 * page's items to bundleAdapter, and switches off the adapter's showLoadMore flag when the page
 * holds fewer than ten items. A null page only stops the spinner, and a null adapter turns both
 * adapter steps into no-ops.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseLibraryBinding;
import app.ui.adapter.BaseListAdapter;

import java.util.List;

import p.r.r_2;

// Observer for a loaded page — appends it and stops loading more once a page comes back short
public final class RefreshListObserver implements r_2 {
    public final MediaListFragment owner;

    public RefreshListObserver(MediaListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        MediaListFragment fragment = this.owner;
        List items = (List) value;
        int stateNone = MediaListFragment.STATE_NONE;
        BaseLibraryBinding binding = fragment.binding;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.refreshLayout;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (items != null) {
            BaseListAdapter adapter = fragment.bundleAdapter;
            if (adapter != null) {
                // Items are appended, not replaced, so earlier pages stay in the adapter.
                adapter.appendItems(items);
            }

            // A page of 10 or more leaves load-more as it was; 9 items or an empty page turns it
            // off, and nothing here turns it back on.
            if (items.isEmpty() || items.size() < 10) {
                adapter = fragment.bundleAdapter;
                if (adapter != null) {
                    adapter.showLoadMore = false;
                }
            }
        }

    }
}
