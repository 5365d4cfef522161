/*
 * Applies a list passed to a(Object) to the song section of MediaLibraryFragment's home screen. It
 * first stops the swipe-refresh spinner and hides songSkeleton. A non-empty list either creates a
 * MediaSongAdapter on first use and attaches it to searchList, or diffs the list against the
 * adapter's current items and dispatches only the changes. It then shows searchList and hides the
 * searchBinding empty layout. A null or empty list does the reverse and leaves the adapter
 * untouched.
 */
package app.assignment.fragment;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.DiffUtil;
import com.ethanhua.skeleton.SkeletonScreen;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.HomeScreenBinding;
import app.databinding.ItemIconBaseBinding;
import app.list.diff.MediaLibraryDiffCallback;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.MediaSongAdapter;

import java.util.List;
import java.util.Objects;

import p.r.r_2;

public final class FeaturedGridObserver implements r_2 {
    public final MediaLibraryFragment fragment;

    @Override
    public final void a(Object o) {
        MediaLibraryFragment fragment = this.fragment;
        List list = (List) o;
        HomeScreenBinding binding = fragment.mediaBinding;
        LinearLayout emptyLayout = null;
        SwipeRefreshLayout refreshLayout;
        // This runs before the list check, so the spinner also stops when the result is empty.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SkeletonScreen skeleton = fragment.songSkeleton;
        if (skeleton != null) {
            skeleton.hide();
            // Clearing the field means later emissions skip hide(), so the skeleton is hidden only
            // once.
            fragment.songSkeleton = null;
        }
        if (list != null && !list.isEmpty()) {
            BaseListAdapter adapter = fragment.songAdapter;
            // First non-empty emission: setupSongList runs before the new adapter is created and
            // attached.
            if (adapter == null) {
                fragment.setupSongList();
                Context context = fragment.requireContext();
                // Storing the adapter in the field within the same expression lets the next
                // emission take the diff branch.
                MediaSongAdapter newAdapter = fragment.songAdapter = new MediaSongAdapter(context, list);
                HomeScreenBinding currentBinding = fragment.mediaBinding;
                RecyclerView recyclerView;
                if (currentBinding == null) {
                    recyclerView = null;
                } else {
                    recyclerView = currentBinding.searchList;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(newAdapter);
                }
            } else {
                // The current items are copied with toMutableList before setItems replaces them,
                // so the diff compares the previous contents with the new list.
                List oldNews = adapter.items;
                // Throws if an adapter exists but its items are null.
                Objects.requireNonNull(oldNews);
                List oldList = CollectionsKt.toMutableList(oldNews);
                // Passing true makes DiffUtil also detect moved items.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MediaLibraryDiffCallback(oldList, list), true);
                BaseListAdapter currentAdapter = fragment.songAdapter;
                if (currentAdapter != null) {
                    // setItems must come before dispatchUpdatesTo, so the adapter's count already
                    // matches the new list when RecyclerView applies the insert and remove
                    // notifications.
                    currentAdapter.setItems(list);
                }
                MediaSongAdapter updatedAdapter = fragment.songAdapter;
                // songAdapter was checked as non-null above, so this check guards only against the
                // field being cleared in between.
                Objects.requireNonNull(updatedAdapter);
                diffResult.dispatchUpdatesTo(updatedAdapter);
            }
            // Each view access re-reads fragment.mediaBinding and skips a null one, so an emission
            // after the view is gone changes no views.
            HomeScreenBinding currentBinding = fragment.mediaBinding;
            ViewGroup listView;
            if (currentBinding == null) {
                listView = null;
            } else {
                listView = currentBinding.searchList;
            }
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            HomeScreenBinding emptyBinding = fragment.mediaBinding;
            if (emptyBinding != null) {
                ItemIconBaseBinding emptyState = emptyBinding.searchBinding;
                if (emptyState != null) {
                    emptyLayout = emptyState.llContainer;
                }
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            // Null or empty list: hides searchList and shows the empty layout; the adapter keeps
            // its old items.
            HomeScreenBinding currentBinding = fragment.mediaBinding;
            ViewGroup listView;
            if (currentBinding == null) {
                listView = null;
            } else {
                listView = currentBinding.searchList;
            }
            if (listView != null) {
                listView.setVisibility(View.GONE);
            }
            HomeScreenBinding emptyBinding = fragment.mediaBinding;
            if (emptyBinding != null) {
                ItemIconBaseBinding emptyState = emptyBinding.searchBinding;
                if (emptyState != null) {
                    emptyLayout = emptyState.llContainer;
                }
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public FeaturedGridObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }
}
