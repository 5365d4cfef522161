/*
 * Sets up the teacher assignment search list from a delivered list of results. It always stops the
 * swipe spinner and removes the skeleton placeholder. For a non-empty list it copies the items
 * into a new TeacherAssignmentAdapter. It then configures the RecyclerView with a fixed size, a
 * divider decoration, that adapter and a vertical layout manager. It also wires an
 * AssignmentClickHandler for item taps and adds a LoadMoreScrollListener that shares the layout
 * manager. The adapter field it sets is the one ListUpdateObserver appends later pages to.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchScreenBinding;
import app.ui.adapter.DividerItemDecoration;
import app.ui.adapter.TeacherAssignmentAdapter;
import com.lanlevia.app.R;
import p.r.r_2;
import s.n.b.h;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerSetupObserver implements r_2 {

   public final TeacherAssignmentSearchFragment owner;


    public RecyclerSetupObserver(TeacherAssignmentSearchFragment teacherAssignmentSearchFragment) {
        this.owner = teacherAssignmentSearchFragment;
    }
    @Override
    public final void a(Object obj) {
        TeacherAssignmentSearchFragment teacherAssignmentSearchFragment = this.owner;
        // Despite its name, this value is a list of results; null and empty lists both take the
        // else branch.
        List quizResponse = (List) obj;
        int i = TeacherAssignmentSearchFragment.INITIAL_PAGE;
        h.e(teacherAssignmentSearchFragment, "this$0");
        SearchScreenBinding searchScreenBinding = teacherAssignmentSearchFragment.binding5;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (searchScreenBinding != null) {
            swipeRefreshLayout = searchScreenBinding.swipeRefresh;
        }
        // The spinner is stopped on every delivery, whether or not any results came back.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Hiding the skeleton and then setting the field to null means the placeholder is removed
        // only on the first delivery that finds it.
        SkeletonScreen skeletonScreen = teacherAssignmentSearchFragment.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            teacherAssignmentSearchFragment.skeletonScreen = null;
        }
        if (quizResponse != null && quizResponse.size() != 0) {
            // toggleLoading gets true when there are results and false when there are none.
            teacherAssignmentSearchFragment.toggleLoading(true);
            // A new ArrayList copy keeps the adapter's contents separate from the delivered list.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(quizResponse);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(teacherAssignmentSearchFragment.getActivity(), 1, false);
            SearchScreenBinding searchScreenBinding2 = teacherAssignmentSearchFragment.binding5;
            RecyclerView recyclerView = null;
            if (searchScreenBinding2 != null) {
                recyclerView = searchScreenBinding2.recyclerView;
            }
            if (recyclerView != null) {
                // setHasFixedSize tells RecyclerView that changes to its items do not alter its
                // own size, so it can skip re-measuring itself.
                recyclerView.setHasFixedSize(true);
            }
            FragmentActivity activity = teacherAssignmentSearchFragment.getActivity();
            // The divider is built from R.drawable.divider and is applied through replaceIn only
            // when both the binding and the RecyclerView exist.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, R.drawable.divider);
            SearchScreenBinding searchScreenBinding3 = teacherAssignmentSearchFragment.binding5;
            if (searchScreenBinding3 != null) {
                RecyclerView recyclerView2 = searchScreenBinding3.recyclerView;
                if (recyclerView2 != null) {
                    dividerItemDecoration.replaceIn(recyclerView2);
                }
            }
            FragmentActivity requiredActivity = teacherAssignmentSearchFragment.requireActivity();
            h.d(requiredActivity, "requireActivity()");
            // requireActivity supplies the adapter's context, while the layout manager and divider
            // use getActivity.
            teacherAssignmentSearchFragment.adapter = new TeacherAssignmentAdapter(requiredActivity, arrayList);
            TeacherAssignmentAdapter teacherAssignmentAdapter = teacherAssignmentSearchFragment.adapter;
            if (teacherAssignmentAdapter != null) {
                // Load-more starts on only for a page of exactly 10 items. For example, 10 items
                // turn it on, while 6 leave it off.
                teacherAssignmentAdapter.showLoadMore = arrayList.size() == 10;
            }
            SearchScreenBinding searchScreenBinding4 = teacherAssignmentSearchFragment.binding5;
            RecyclerView recyclerView3 = null;
            if (searchScreenBinding4 != null) {
                recyclerView3 = searchScreenBinding4.recyclerView;
            }
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(teacherAssignmentSearchFragment.adapter);
            }
            SearchScreenBinding searchScreenBinding5 = teacherAssignmentSearchFragment.binding5;
            RecyclerView recyclerView4 = null;
            if (searchScreenBinding5 != null) {
                recyclerView4 = searchScreenBinding5.recyclerView;
            }
            if (recyclerView4 != null) {
                recyclerView4.setLayoutManager(linearLayoutManager);
            }
            TeacherAssignmentAdapter teacherAssignmentAdapter2 = teacherAssignmentSearchFragment.adapter;
            if (teacherAssignmentAdapter2 != null) {
                // The tap handler is set on the same adapter instance that the fragment holds and
                // the RecyclerView shows.
                teacherAssignmentAdapter2.onAssignmentClick = new AssignmentClickHandler(teacherAssignmentSearchFragment);
            }
            SearchScreenBinding searchScreenBinding6 = teacherAssignmentSearchFragment.binding5;
            if (searchScreenBinding6 != null) {
                RecyclerView recyclerView5 = searchScreenBinding6.recyclerView;
                if (recyclerView5 != null) {
                    // The scroll listener shares the layout manager instance set on the
                    // RecyclerView above, so both read the same positions.
                    recyclerView5.addOnScrollListener(new LoadMoreScrollListener(teacherAssignmentSearchFragment, linearLayoutManager));
                }
            }
        } else {
            // No results leave the existing adapter and listeners untouched and only switch the
            // loading state off.
            teacherAssignmentSearchFragment.toggleLoading(false);
        }
    }

}
