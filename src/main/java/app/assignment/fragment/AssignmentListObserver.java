/*
 * Handles the first page of assignments for AssignmentsFragment. Each emission stops the swipe
 * spinner and dismisses the skeleton. A non-empty list then gets a fresh AssignmentAdapter, a
 * divider, a vertical layout manager and an EndlessScrollListener on viewRecycler; otherwise the
 * fragment is marked empty. AssignmentPagingObserver appends later pages to the adapter stored
 * here and drops them while that field is still null. The filter button is updated last, after
 * either branch.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import app.ui.fragment.AssignmentsFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterTabsListBinding;
import app.ui.adapter.AssignmentAdapter;
import app.ui.adapter.DividerItemDecoration;

import com.lanlevia.app.R;


import java.util.ArrayList;
import java.util.List;

/**
 * Binds the first page of assignments in AssignmentsFragment. Each non-empty emission builds a new
 * AssignmentAdapter.
 */
public final class AssignmentListObserver implements Observer<List> {
    public final AssignmentsFragment assignmentFragment;

    @Override
    public final void onChanged(List list) {
        AssignmentsFragment fragment = this.assignmentFragment;
        FilterTabsListBinding binding = fragment.binding9;
        SwipeRefreshLayout swipeContainer = binding == null ? null : binding.swipeContainer;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

        SkeletonScreen skeleton = fragment.skeleton;
        if (skeleton != null) {
            skeleton.hide();
            // Nulling the field makes the skeleton one-shot: later emissions, such as
            // pull-to-refresh results, skip the hide.
            fragment.skeleton = null;
        }

        // Non-empty: isEmpty false and loadFilteredAssignments(true). Null or empty:
        // isEmpty true and false.
        if (list != null && list.size() != 0) {
            fragment.isEmpty = false;
            fragment.setLoadingState(true);

            // The adapter gets its own ArrayList copy of the emission rather than the LiveData's
            // list.
            ArrayList playQueue = new ArrayList<>();
            playQueue.addAll(list);

            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false);
            // Every view step re-reads binding9 and is skipped when it is null. isEmpty,
            // setLoadingState and the stored adapter are still updated in that case.
            binding = fragment.binding9;
            RecyclerView viewRecycler = binding == null ? null : binding.viewRecycler;
            if (viewRecycler != null) {
                viewRecycler.setHasFixedSize(true);
            }
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(fragment.getActivity(), R.drawable.divider);
            binding = fragment.binding9;
            viewRecycler = binding == null ? null : binding.viewRecycler;
            // Checking getItemDecorationCount() keeps a single divider, even though a new
            // decoration object is built on every non-empty emission.
            if (viewRecycler != null && viewRecycler.getItemDecorationCount() == 0) {
                viewRecycler.addItemDecoration(dividerItemDecoration);
            }

            AssignmentAdapter assignmentAdapter = new AssignmentAdapter(fragment.getActivity(), playQueue);
            fragment.assignmentAdapter = assignmentAdapter;
            assignmentAdapter.selectionHandler = fragment;
            // Load-more is offered only when the page is exactly full. For example, 10 items gives
            // true and 7 gives false, so a short page is treated as the last one.
            assignmentAdapter.showLoadMore = playQueue.size() == 10;
            binding = fragment.binding9;
            viewRecycler = binding == null ? null : binding.viewRecycler;
            if (viewRecycler != null) {
                viewRecycler.setAdapter(fragment.assignmentAdapter);
            }
            binding = fragment.binding9;
            viewRecycler = binding == null ? null : binding.viewRecycler;
            if (viewRecycler != null) {
                viewRecycler.setLayoutManager(linearLayoutManager);
            }

            binding = fragment.binding9;
            viewRecycler = binding == null ? null : binding.viewRecycler;
            if (viewRecycler != null) {
                viewRecycler.addOnScrollListener(new EndlessScrollListener(fragment, linearLayoutManager));
            }
        } else {
            fragment.isEmpty = true;
            fragment.setLoadingState(false);
        }

        // Runs after both branches, once isEmpty and the loading state have been set.
        fragment.updateFilterButton();
    }

    public AssignmentListObserver(AssignmentsFragment assignmentFragment) {
        this.assignmentFragment = assignmentFragment;
    }
}
