/*
 * Applies a new list of media items to the media library fragment's bottom list. Each delivery
 * first stops the swipe-refresh spinner and dismisses the loading skeleton. It then shows the list
 * and hides the empty-state container, or does the reverse for a null or empty list. The first
 * non-empty list creates and attaches a MediaLibraryAdapter2. Later lists are diffed with DiffUtil
 * against the adapter's current items, and only the changes are dispatched. Whether the fragment's
 * videoAdapter is null decides which of the two paths runs.
 */
package app.assignment.fragment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.MediaLibraryAdapter2;
import app.list.diff.MediaLibraryDiffCallback;
import app.databinding.HomeScreenBinding;
import app.databinding.ItemIconBaseBinding;
import com.ethanhua.skeleton.SkeletonScreen;
import p.r.r_2;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.CollectionsKt;
import s.n.b.h;

public final class VideosListObserver implements r_2 {
    public VideosListObserver(MediaLibraryFragment mediaLibraryFragment) {
        this.owner = mediaLibraryFragment;
    }

    public final MediaLibraryFragment owner;

    @Override
    public final void a(Object obj) {
        MediaLibraryFragment this$0 = owner;
        List it = (List) obj;
        int i = MediaLibraryFragment.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        SwipeRefreshLayout refreshLayout = this$0.mediaBinding == null ? null : this$0.mediaBinding.swipeRefresh;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Clearing videoSkeleton after hide means only the first delivery dismisses it.
        SkeletonScreen skeletonScreen = this$0.videoSkeleton;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            this$0.videoSkeleton = null;
        }
        // A null list and an empty list both fall through to the empty-state branch.
        if (it != null && !it.isEmpty()) {
            ViewGroup viewGroup = this$0.mediaBinding == null ? null : this$0.mediaBinding.bottomList;
            if (viewGroup != null) {
                // 0 is View.VISIBLE.
                viewGroup.setVisibility(0);
            }
            HomeScreenBinding binding = this$0.mediaBinding;
            ItemIconBaseBinding noDataLayout;
            LinearLayout noDataView;
            if (binding != null && (noDataLayout = binding.emptyBinding) != null) {
                noDataView = noDataLayout.llContainer;
            } else {
                noDataView = null;
            }
            if (noDataView != null) {
                // 8 is View.GONE, so the empty container is hidden while the list has items.
                noDataView.setVisibility(8);
            }
            BaseListAdapter videoAdapter = this$0.videoAdapter;
            // videoAdapter being null marks the first non-empty list since it was last cleared.
            if (videoAdapter == null) {
                // setupVideoList is called before the adapter is created and set on the
                // RecyclerView.
                this$0.setupVideoList();
                Context context = this$0.requireContext();
                h.d(context, "requireContext()");
                // Assigning videoAdapter in this statement sends later deliveries down the diff
                // path.
                MediaLibraryAdapter2 newAdapter = this$0.videoAdapter = new MediaLibraryAdapter2(context, it);
                RecyclerView recyclerView = this$0.mediaBinding == null ? null : this$0.mediaBinding.bottomList;
                if (recyclerView != null) {
                    recyclerView.setAdapter(newAdapter);
                }
                HomeScreenBinding listBinding = this$0.mediaBinding;
                if (listBinding != null) {
                    RecyclerView videosList = listBinding.bottomList;
                    if (videosList != null) {
                        RecyclerView.Adapter currentAdapter = videosList.getAdapter();
                        if (currentAdapter != null) {
                            // The adapter read back from the list is the one just attached, and it
                            // receives a full data-set-changed notification.
                            currentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                List items = videoAdapter.items;
                h.c(items);
                // The old items are copied with toMutableList, so the diff sees the list as it was
                // before setItems swaps it.
                List oldItems = CollectionsKt.toMutableList(items);
                // Passing true turns on move detection. For example, old [A,B,C] against new
                // [B,C,A] can be reported as one move instead of a removal plus an insertion.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MediaLibraryDiffCallback(oldItems, it), true);
                h.d(diffResult, "calculateDiff(\n                            MediaLibraryDiffCallback(oldNews!!.toMutableList(), it),\n                            true\n                        )");
                BaseListAdapter currentAdapter = this$0.videoAdapter;
                if (currentAdapter != null) {
                    // The new items are set before dispatching, so the adapter holds the new data
                    // when it receives the insert, remove and change calls.
                    currentAdapter.setItems(it);
                }
                MediaLibraryAdapter2 updatedAdapter = this$0.videoAdapter;
                h.c(updatedAdapter);
                diffResult.dispatchUpdatesTo(updatedAdapter);
            }
        } else {
            ViewGroup viewGroup = this$0.mediaBinding == null ? null : this$0.mediaBinding.bottomList;
            if (viewGroup != null) {
                // For an empty or null list the RecyclerView becomes GONE (8), and the empty
                // container is then made VISIBLE (0).
                viewGroup.setVisibility(8);
            }
            LinearLayout noDataView = null;
            HomeScreenBinding binding = this$0.mediaBinding;
            if (binding != null) {
                ItemIconBaseBinding noDataLayout = binding.emptyBinding;
                if (noDataLayout != null) {
                    noDataView = noDataLayout.llContainer;
                }
            }
            if (noDataView != null) {
                noDataView.setVisibility(0);
            }
        }
    }
}
