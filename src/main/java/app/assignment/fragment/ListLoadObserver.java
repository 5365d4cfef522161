/*
 * Applies a list passed to a(Object) to the drafts section of MediaListFragment. Every call stops
 * the refresh spinner and clears isFirstResume. has_screen_recordings and draftsLayout's
 * visibility then follow from whether the list has items. A non-empty list goes to showBundleList,
 * and each path ends with updateEmptyState after the flag is set.
 */
package app.assignment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseLibraryBinding;
import app.ui.adapter.BaseListAdapter;

import java.util.List;

import p.r.r_2;

public final class ListLoadObserver implements r_2 {
    public final MediaListFragment fragment;

    @Override
    public final void a(Object o) {
        MediaListFragment fragment = this.fragment;
        List list = (List) o;
        BaseLibraryBinding binding = fragment.binding;
        LinearLayout draftsLayout = null;
        SwipeRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.refreshLayout;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Cleared on every emission, empty or not, before the branch.
        fragment.isFirstResume = false;
        if (list != null && !list.isEmpty()) {
            // Set before showBundleList and updateEmptyState, so both run with the flag already
            // true.
            fragment.has_screen_recordings = true;
            BaseLibraryBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                draftsLayout = currentBinding.draftsLayout;
            }
            if (draftsLayout != null) {
                draftsLayout.setVisibility(View.VISIBLE);
            }
            BaseListAdapter bundleAdapter = fragment.bundleAdapter;
            // All three branches (no bundleAdapter, an adapter with null items, and an adapter
            // with items) make the same two calls in the same order.
            if (bundleAdapter == null) {
                fragment.showBundleList(list);
                fragment.updateEmptyState();
            } else if (bundleAdapter.items == null) {
                fragment.showBundleList(list);
                fragment.updateEmptyState();
            } else {
                fragment.showBundleList(list);
                fragment.updateEmptyState();
            }
        } else {
            // showBundleList is not called here, so the bundle adapter keeps its earlier items.
            fragment.has_screen_recordings = false;
            BaseLibraryBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                draftsLayout = currentBinding.draftsLayout;
            }
            if (draftsLayout != null) {
                draftsLayout.setVisibility(View.GONE);
            }
            // Runs after the flag is cleared and the drafts layout hidden.
            fragment.updateEmptyState();
        }
    }

    public ListLoadObserver(MediaListFragment fragment) {
        this.fragment = fragment;
    }
}
