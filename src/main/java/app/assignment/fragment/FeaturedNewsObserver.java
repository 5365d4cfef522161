/*
 * Applies a new featured news list to the featured fragment's song list. It stops the
 * swipe-refresh spinner and drops the loading skeleton, then either builds the adapter for the
 * first non-empty list or diffs the adapter's current items against the new list and dispatches
 * the changes. Last, it shows exactly one of the list and the empty container: the list for a
 * non-empty result, the container for a null or empty one. The adapter is kept in the fragment's
 * songsAdapterRef, so later calls reuse it.
 */
package app.assignment.fragment;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.DiffUtil;
import com.ethanhua.skeleton.SkeletonScreen;
import android.content.Context;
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

import p.r.r_2;

// Observer for featured news — fills or diffs the list, then shows either the list or the empty view
public final class FeaturedNewsObserver implements r_2 {
    public final FeaturedFragment owner;

    @Override
    public final void a(Object value) {
        FeaturedFragment fragment = this.owner;
        List news = (List) value;
        int defaultCount = FeaturedFragment.DEFAULT_COUNT;
        HomeScreenBinding binding = fragment.binding;
        LinearLayout emptyContainer = null;
        SwipeRefreshLayout refreshLayout;
        // binding is read again and null-checked before every view access, so once it is null no
        // view is touched.
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.swipeRefresh;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        SkeletonScreen skeleton = fragment.songsSkeleton;
        if (skeleton != null) {
            skeleton.hide();
            // Clearing the reference makes the skeleton hide only once; later deliveries skip this
            // block.
            fragment.songsSkeleton = null;
        }

        // Null and empty lists both go to the empty-state branch and leave the adapter and its
        // items untouched.
        if (news != null && !news.isEmpty()) {
            BaseListAdapter adapter = fragment.songsAdapterRef;
            // No adapter yet means this is the first non-empty list: setupSongsList runs first,
            // then a new adapter wraps the list as given.
            if (adapter == null) {
                fragment.setupSongsList();
                Context context = fragment.requireContext();
                // The chained assignment stores the new adapter in the fragment and keeps a local
                // handle to attach just below.
                BaseListAdapter newAdapter = fragment.songsAdapterRef = new MediaSongAdapter(context, news);
                HomeScreenBinding currentBinding = fragment.binding;
                RecyclerView searchList;
                if (currentBinding == null) {
                    searchList = null;
                } else {
                    searchList = currentBinding.searchList;
                }

                if (searchList != null) {
                    searchList.setAdapter(newAdapter);
                }
            } else {
                List oldNews = adapter.items;
                // mutable copy of the old items for the diff
                List oldNewsCopy = CollectionsKt.toMutableList(oldNews);
                // The copy is taken before setItems, so the diff still sees the old items; the
                // true argument turns on move detection.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MediaLibraryDiffCallback(oldNewsCopy, news), true);
                BaseListAdapter currentAdapter = fragment.songsAdapterRef;
                if (currentAdapter != null) {
                    // Items are replaced before the updates are dispatched, so the adapter already
                    // holds the new list when the change events arrive.
                    currentAdapter.setItems(news);
                }

                // The cast expects songsAdapterRef to hold a MediaSongAdapter, as the first-list
                // branch creates.
                MediaSongAdapter songAdapter = (MediaSongAdapter) fragment.songsAdapterRef;
                diffResult.dispatchUpdatesTo(songAdapter);
            }

            HomeScreenBinding listBinding = fragment.binding;
            ViewGroup listGroup;
            if (listBinding == null) {
                listGroup = null;
            } else {
                listGroup = listBinding.searchList;
            }

            if (listGroup != null) {
                // 0 is View.VISIBLE.
                listGroup.setVisibility(0);
            }

            HomeScreenBinding emptyBinding = fragment.binding;
            if (emptyBinding != null) {
                ItemIconBaseBinding searchBinding = emptyBinding.searchBinding;
                if (searchBinding != null) {
                    emptyContainer = searchBinding.llContainer;
                }
            }

            if (emptyContainer != null) {
                // 8 is View.GONE, hiding the empty-state container from the search binding.
                emptyContainer.setVisibility(8);
            }
        } else {
            HomeScreenBinding listBinding = fragment.binding;
            ViewGroup listGroup;
            if (listBinding == null) {
                listGroup = null;
            } else {
                listGroup = listBinding.searchList;
            }

            if (listGroup != null) {
                // 8 is View.GONE, so an empty result hides the list.
                listGroup.setVisibility(8);
            }

            HomeScreenBinding emptyBinding = fragment.binding;
            if (emptyBinding != null) {
                ItemIconBaseBinding searchBinding = emptyBinding.searchBinding;
                if (searchBinding != null) {
                    emptyContainer = searchBinding.llContainer;
                }
            }

            if (emptyContainer != null) {
                // 0 is View.VISIBLE, showing the empty-state container in place of the list.
                emptyContainer.setVisibility(0);
            }
        }

    }

    public FeaturedNewsObserver(FeaturedFragment owner) {
        this.owner = owner;
    }
}
