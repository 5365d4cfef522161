/*
 * Appends later search-result pages to TeacherQuizSearchFragment's adapter after ending
 * swipeRefresh, and drops them while the adapter field is still null. A page under 10 items,
 * including an empty one, clears showLoadMore; a full page of 10 leaves it unchanged. The list is
 * dereferenced without a check, so emissions must be non-null.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchScreenBinding;
import app.ui.adapter.BaseListAdapter;

import java.util.List;

public final class AssignmentSearchListObserver implements Observer<List> {
    public final TeacherQuizSearchFragment assignmentSearchFragment;

    @Override
    public final void onChanged(List list) {
        TeacherQuizSearchFragment fragment = this.assignmentSearchFragment;
        SearchScreenBinding binding = fragment.binding7;
        SwipeRefreshLayout swipeRefresh = binding == null ? null : binding.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        BaseListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.appendItems(list);
        }
        if (list.isEmpty() || list.size() < 10) {
            adapter = fragment.adapter;
            if (adapter != null) {
                adapter.showLoadMore = false;
            }
        }
    }

    public AssignmentSearchListObserver(TeacherQuizSearchFragment assignmentSearchFragment) {
        this.assignmentSearchFragment = assignmentSearchFragment;
    }
}
