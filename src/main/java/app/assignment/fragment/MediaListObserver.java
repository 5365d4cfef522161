/*
 * Keeps FeaturedFragment's sectionList in step with the emitted song list. The first non-empty
 * emission creates the SongAdapter and configures the RecyclerView. After that, articlesAdapterRef
 * is reused and updated through DiffUtil, so only changed rows are redrawn. The adapter reference
 * survives empty emissions, so the next non-empty list is diffed against the last list shown.
 */
package app.assignment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.HomeScreenBinding;
import app.databinding.ItemIconBaseBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SongAdapter;
import app.list.diff.SongDiffCallback;

import app.ui.adapter.GridSpacingItemDecoration;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Binds the horizontal section list of FeaturedFragment. A null or empty emission hides the
 * list and shows llContainer instead.
 */
public final class MediaListObserver implements Observer<List> {
    public final FeaturedFragment mediaFragment;

    @Override
    public final void onChanged(List list) {
        FeaturedFragment fragment = this.mediaFragment;
        HomeScreenBinding binding = fragment.binding;
        SwipeRefreshLayout swipeRefresh = binding == null ? null : binding.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Null and empty lists both go to the else branch; the swipe spinner has already been
        // stopped in either case.
        if (list != null && !list.isEmpty()) {
            // Setup happens only while articlesAdapterRef is null. This keeps the layout manager,
            // fixed size and spacing decoration from being added again on every emission.
            if (fragment.articlesAdapterRef == null) {
                LinearLayoutManager layoutManager =
                        new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false);
                // The adapter is built with requireContext, which throws if the fragment is
                // detached; the layout manager above takes getContext as it is.
                fragment.articlesAdapterRef = new SongAdapter(fragment.requireContext(), list);
                binding = fragment.binding;
                RecyclerView sectionList = binding == null ? null : binding.sectionList;
                if (sectionList != null) {
                    sectionList.setLayoutManager(layoutManager);
                }
                binding = fragment.binding;
                sectionList = binding == null ? null : binding.sectionList;
                if (sectionList != null) {
                    sectionList.setHasFixedSize(true);
                }
                binding = fragment.binding;
                sectionList = binding == null ? null : binding.sectionList;
                if (sectionList != null) {
                    sectionList.addItemDecoration(new GridSpacingItemDecoration(30, -1));
                }
                binding = fragment.binding;
                sectionList = binding == null ? null : binding.sectionList;
                if (sectionList != null) {
                    sectionList.setAdapter(fragment.articlesAdapterRef);
                }
            } else {
                // toMutableList snapshots the adapter's current items, so the diff compares the
                // old rows with the new list independently of the setItems calls that follow.
                List currentNews = CollectionsKt.toMutableList(fragment.articlesAdapterRef.items);
                DiffUtil.DiffResult diffResult =
                        DiffUtil.calculateDiff(new SongDiffCallback(currentNews, list), true);
                BaseListAdapter adapter = fragment.articlesAdapterRef;
                if (adapter != null) {
                    // Items are swapped in before dispatchUpdatesTo. When the notifyItem calls
                    // arrive, the adapter already reports the new list's size and contents.
                    adapter.setItems(list);
                }
                diffResult.dispatchUpdatesTo(fragment.articlesAdapterRef);
                adapter = fragment.articlesAdapterRef;
                if (adapter != null) {
                    adapter.setItems(list);
                }
            }
            // Shows the list and hides the llContainer placeholder on both the new-adapter path
            // and the diff path.
            binding = fragment.binding;
            RecyclerView sectionList = binding == null ? null : binding.sectionList;
            if (sectionList != null) {
                sectionList.setVisibility(View.VISIBLE);
            }
            binding = fragment.binding;
            ItemIconBaseBinding sectionBinding = binding == null ? null : binding.sectionBinding;
            LinearLayout llContainer = sectionBinding == null ? null : sectionBinding.llContainer;
            if (llContainer != null) {
                llContainer.setVisibility(View.GONE);
            }
            binding = fragment.binding;
            sectionList = binding == null ? null : binding.sectionList;
            if (sectionList != null) {
                sectionList.setVisibility(View.VISIBLE);
            }
        } else {
            binding = fragment.binding;
            RecyclerView sectionList = binding == null ? null : binding.sectionList;
            if (sectionList != null) {
                sectionList.setVisibility(View.GONE);
            }
            binding = fragment.binding;
            ItemIconBaseBinding sectionBinding = binding == null ? null : binding.sectionBinding;
            LinearLayout llContainer = sectionBinding == null ? null : sectionBinding.llContainer;
            if (llContainer != null) {
                llContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    public MediaListObserver(FeaturedFragment mediaFragment) {
        this.mediaFragment = mediaFragment;
    }
}
