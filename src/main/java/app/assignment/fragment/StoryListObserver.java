/*
 * Applies a list passed to a(Object) to the story section of MediaLibraryFragment, shown in
 * tabList. Every emission stops the refresh spinner and hides storySkeleton the first time. A
 * non-empty list either creates a StoryAdapter2 and attaches it to tabList, or swaps in the new
 * items and dispatches a StoryDiffCallback diff. tabList is then shown and the tabBinding empty
 * layout hidden. A null or empty list reverses the visibility and leaves storyAdapter untouched.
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
import app.list.diff.StoryDiffCallback;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.StoryAdapter2;

import java.util.List;
import java.util.Objects;

import p.r.r_2;

public final class StoryListObserver implements r_2 {
    public final MediaLibraryFragment fragment;

    @Override
    public final void a(Object o) {
        MediaLibraryFragment fragment = this.fragment;
        List list = (List) o;
        HomeScreenBinding binding = fragment.mediaBinding;
        LinearLayout emptyLayout = null;
        SwipeRefreshLayout refreshLayout;
        // The spinner stops before the list check, so an empty result also ends refreshing.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SkeletonScreen skeleton = fragment.storySkeleton;
        if (skeleton != null) {
            skeleton.hide();
            // Once cleared, later emissions skip the skeleton step.
            fragment.storySkeleton = null;
        }
        if (list != null && !list.isEmpty()) {
            BaseListAdapter adapter = fragment.storyAdapter;
            // Unlike the other sections, no setup method is called before the first adapter is
            // attached.
            if (adapter == null) {
                Context context = fragment.requireContext();
                // Storing the adapter in the field in the same expression sends the next non-empty
                // emission to the diff branch.
                StoryAdapter2 newAdapter = fragment.storyAdapter = new StoryAdapter2(context, list);
                HomeScreenBinding currentBinding = fragment.mediaBinding;
                RecyclerView recyclerView;
                if (currentBinding == null) {
                    recyclerView = null;
                } else {
                    recyclerView = currentBinding.tabList;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(newAdapter);
                }
            } else {
                // The copy of the old items is made before setItems replaces them, so
                // StoryDiffCallback compares old against new.
                List oldNews = adapter.items;
                // Throws if storyAdapter exists but its items are null.
                Objects.requireNonNull(oldNews);
                List oldList = CollectionsKt.toMutableList(oldNews);
                // With true, DiffUtil also detects items that moved position.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StoryDiffCallback(oldList, list), true);
                BaseListAdapter currentAdapter = fragment.storyAdapter;
                if (currentAdapter != null) {
                    // Items are replaced before the diff is dispatched, so the adapter's count
                    // already matches when RecyclerView applies the notifications.
                    currentAdapter.setItems(list);
                }
                StoryAdapter2 updatedAdapter = fragment.storyAdapter;
                // Fails only if storyAdapter was cleared after the earlier null check.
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
                listView = currentBinding.tabList;
            }
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            HomeScreenBinding emptyBinding = fragment.mediaBinding;
            if (emptyBinding != null) {
                ItemIconBaseBinding emptyState = emptyBinding.tabBinding;
                if (emptyState != null) {
                    emptyLayout = emptyState.llContainer;
                }
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            // Null or empty list: hides tabList and shows the tabBinding empty layout;
            // storyAdapter keeps its items.
            HomeScreenBinding currentBinding = fragment.mediaBinding;
            ViewGroup listView;
            if (currentBinding == null) {
                listView = null;
            } else {
                listView = currentBinding.tabList;
            }
            if (listView != null) {
                listView.setVisibility(View.GONE);
            }
            HomeScreenBinding emptyBinding = fragment.mediaBinding;
            if (emptyBinding != null) {
                ItemIconBaseBinding emptyState = emptyBinding.tabBinding;
                if (emptyState != null) {
                    emptyLayout = emptyState.llContainer;
                }
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public StoryListObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }
}
