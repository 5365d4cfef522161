/*
 * Appends each further page of assignments to the fragment's existing adapter and stops the
 * swipe-refresh spinner. A page of fewer than 10 items switches off load-more. For example, 10
 * items leave the flag as it was, while 3 items clear it. The flag is only cleared here and never
 * set back. Emissions must be non-null, since isEmpty() is called on the list without a check.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterTabsListBinding;
import app.ui.adapter.BaseListAdapter;

import java.util.List;

public final class AssignmentPagingObserver implements Observer<List> {
    public final AssignmentsFragment assignmentFragment;

    @Override
    public final void onChanged(List list) {
        AssignmentsFragment fragment = this.assignmentFragment;
        FilterTabsListBinding binding = fragment.binding9;
        SwipeRefreshLayout swipeContainer = binding == null ? null : binding.swipeContainer;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        BaseListAdapter assignmentAdapter = fragment.assignmentAdapter;
        if (assignmentAdapter != null) {
            assignmentAdapter.appendItems(list);
        }

        if (list.isEmpty() || list.size() < 10) {
            assignmentAdapter = fragment.assignmentAdapter;
            if (assignmentAdapter != null) {
                assignmentAdapter.showLoadMore = false;
            }
        }
    }

    public AssignmentPagingObserver(AssignmentsFragment assignmentFragment) {
        this.assignmentFragment = assignmentFragment;
    }
}
