/*
 * Appends another page of results to the teacher assignment search fragment's adapter after
 * stopping the swipe spinner. It switches off the adapter's load-more footer once a page comes
 * back short.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchScreenBinding;
import app.ui.adapter.BaseListAdapter;
import p.r.r_2;
import s.n.b.h;

import java.util.List;

public final class ListUpdateObserver implements r_2 {

    public final TeacherAssignmentSearchFragment owner;


    public ListUpdateObserver(TeacherAssignmentSearchFragment teacherAssignmentSearchFragment) {
        this.owner = teacherAssignmentSearchFragment;
    }
    @Override
    public final void a(Object obj) {
        TeacherAssignmentSearchFragment teacherAssignmentSearchFragment = this.owner;
        List it = (List) obj;
        int i = TeacherAssignmentSearchFragment.INITIAL_PAGE;
        h.e(teacherAssignmentSearchFragment, "this$0");
        SearchScreenBinding searchScreenBinding = teacherAssignmentSearchFragment.binding5;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (searchScreenBinding != null) {
            swipeRefreshLayout = searchScreenBinding.swipeRefresh;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // If the adapter has not been created yet, the page is dropped rather than kept anywhere.
        BaseListAdapter baseListAdapter = teacherAssignmentSearchFragment.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.appendItems(it);
        }
        // Example: 10 items leave showLoadMore as it was, while 4 items or none set it to false.
        if (it.isEmpty() || it.size() < 10) {
            BaseListAdapter baseListAdapter2 = teacherAssignmentSearchFragment.adapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            } else {
                return;
            }
        }
    }

}
