/*
 * Handles each further page of categories for HomeFragment. It stops the refresh spinner, appends
 * the page to the existing category adapter, and turns off the load-more row when the page comes
 * back short.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.databinding.ListScreenBinding4;
import app.ui.adapter.BaseListAdapter;

public final class ListRefreshObserver implements Observer {
    public final HomeFragment fragment;

    public ListRefreshObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final HomeFragment fragment = this.fragment;
        final List items = (List) value;
        final ListScreenBinding4 binding = fragment.binding4;
        SwipeRefreshLayout swipeRefreshLayout;
        if(binding == null) {swipeRefreshLayout = null;}
        else {swipeRefreshLayout = binding.refreshLayout;}
        if(swipeRefreshLayout != null) {swipeRefreshLayout.setRefreshing(false);}
        final BaseListAdapter categoryAdapter = fragment.categoryAdapter;
        if (categoryAdapter != null) {
            // With no adapter yet, the page is not stored anywhere.
            categoryAdapter.appendItems(items);
        }
        // A page of fewer than 10 items, empty included, is taken as the last one: 7 items turn
        // showLoadMore off, while 10 leave it unchanged.
        if (items.isEmpty() || items.size() < 10) {
            final BaseListAdapter categoryAdapter2 = fragment.categoryAdapter;
            if (categoryAdapter2 != null) {
                categoryAdapter2.showLoadMore = false;
            }
        }
    }
}
