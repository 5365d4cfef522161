package app.assignment.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.adapter.BaseListAdapter;
import app.ui.fragment.HomeFragment;

/**
 * Appends each further page of groups to the groups adapter; a page shorter than 10 ends paging.
 */
public final class RefreshObserver implements Observer {
    public final HomeFragment fragment;

    public RefreshObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final List groups = (List) value;
        final BaseListAdapter groupsAdapter = fragment.groupsAdapter;
        if (groups == null || groupsAdapter == null) {
            return;
        }
        groupsAdapter.appendItems(groups);
        groupsAdapter.showLoadMore = groups.size() >= 10;
    }
}
