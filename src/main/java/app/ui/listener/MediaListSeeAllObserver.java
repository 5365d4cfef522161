/*
 * Applies one page of media items to the see-all list. It stops the pull-to-refresh spinner,
 * appends the items to the adapter, turns off the load-more row when the page is short, and swaps
 * the placeholder for the list. Each binding part and the adapter is null-checked, so a missing
 * one only skips its own step.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

import java.util.List;

public final class MediaListSeeAllObserver implements Observer {
    public final MediaListSeeAllActivity activity;

    public MediaListSeeAllObserver(MediaListSeeAllActivity mediaListSeeAllActivity) {
        this.activity = mediaListSeeAllActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaListSeeAllActivity activity = this.activity;
        // The page must be non-null, since its size is read below.
        List list = (List) obj;
        FilterListBinding binding = activity.listBinding;
        ViewGroup content = null;
        SwipeRefreshLayout layout;
        if (binding == null) {
            layout = null;
        } else {
            layout = binding.swipeContainer;
        }
        if (layout != null) {
            layout.setRefreshing(false);
        }
        BaseListAdapter adapter = activity.listAdapter;
        if (adapter != null) {
            adapter.appendItems(list);
        }
        // Fewer than a full page means there is nothing more to load
        if (list.isEmpty() || list.size() < 10) {
            // With a page size of 10, a page of 7 items turns load-more off, while a page of 10
            // leaves it unchanged; nothing here turns it back on.
            BaseListAdapter adapter1 = activity.listAdapter;
            if (adapter1 != null) {
                adapter1.showLoadMore = false;
            }
        }
        FilterListBinding binding1 = activity.listBinding;
        PlaceholderContentBaseBinding placeholder;
        ViewGroup placeholderLayout;
        if (binding1 != null && (placeholder = binding1.placeholderView) != null) {
            placeholderLayout = placeholder.placeholderLayout;
        } else {
            placeholderLayout = null;
        }
        if (placeholderLayout != null) {
            // This runs even for an empty page, so an empty result shows an empty list instead of
            // the placeholder.
            placeholderLayout.setVisibility(View.GONE);
        }
        FilterListBinding binding2 = activity.listBinding;
        if (binding2 != null) {
            content = binding2.viewRecycler;
        }
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }
}
