/*
 * Builds the quiz list for the quiz list fragment from a delivered list of results. It always
 * stops the refresh spinner and drops the skeleton loader. For a non-empty list it creates a fresh
 * QuizAdapter over a copy of the items and attaches it with a vertical LinearLayoutManager. It
 * then adds a QuizEndlessScrollListener that shares that layout manager. A null or empty list
 * instead marks the fragment as empty, and either way the filter button is updated at the end.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterTabsListBinding;
import app.ui.adapter.QuizAdapter;
import p.r.r_2;
import s.n.b.h;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapterObserver implements r_2 {

    public final QuizListFragment owner;


    public ListAdapterObserver(QuizListFragment quizListFragment) {
        this.owner = quizListFragment;
    }
    @Override
    public final void a(Object obj) {
        QuizListFragment quizListFragment = this.owner;
        List it = (List) obj;
        int i = QuizListFragment.FIRST_PAGE;
        h.e(quizListFragment, "this$0");
        FilterTabsListBinding filterTabsListBinding = quizListFragment.binding2;
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (filterTabsListBinding != null) {
            swipeRefreshLayout = filterTabsListBinding.swipeContainer;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The skeleton placeholder is hidden and the field is set to null, so any later delivery
        // finds nothing to hide.
        SkeletonScreen skeletonScreen = quizListFragment.shimmerLoader;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            quizListFragment.shimmerLoader = null;
        }
        // Null and zero-size lists both take the empty branch below.
        if (it != null && it.size() != 0) {
            // isEmpty and setEmptyState always take opposite values: false and true here, true and
            // false in the empty branch.
            quizListFragment.isEmpty = false;
            quizListFragment.setEmptyState(true);
            // The adapter gets its own ArrayList copy, so later changes to the delivered list do
            // not reach the adapter's contents.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(it);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(quizListFragment.getActivity(), 1, false);
            FragmentActivity activity = quizListFragment.getActivity();
            h.c(activity);
            h.d(activity, "activity!!");
            QuizAdapter quizAdapter = new QuizAdapter(activity, arrayList);
            quizListFragment.quizAdapter = quizAdapter;
            quizAdapter.pendingLoader = quizListFragment;
            // Load-more is shown only when the page holds exactly 10 items. For example, 10 turns
            // it on, while 9 or 11 leave it off.
            quizAdapter.showLoadMore = arrayList.size() == 10;
            FilterTabsListBinding filterTabsListBinding2 = quizListFragment.binding2;
            RecyclerView recyclerView = null;
            if (filterTabsListBinding2 != null) {
                recyclerView = filterTabsListBinding2.viewRecycler;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(quizListFragment.quizAdapter);
            }
            FilterTabsListBinding filterTabsListBinding3 = quizListFragment.binding2;
            RecyclerView recyclerView2 = null;
            if (filterTabsListBinding3 != null) {
                recyclerView2 = filterTabsListBinding3.viewRecycler;
            }
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(linearLayoutManager);
            }
            FilterTabsListBinding filterTabsListBinding4 = quizListFragment.binding2;
            if (filterTabsListBinding4 != null) {
                RecyclerView recyclerView3 = filterTabsListBinding4.viewRecycler;
                if (recyclerView3 != null) {
                    // The scroll listener receives the same layout manager instance that was set
                    // on the RecyclerView above, so both read one scroll state.
                    recyclerView3.addOnScrollListener(new QuizEndlessScrollListener(quizListFragment, linearLayoutManager));
                }
            }
        } else {
            quizListFragment.isEmpty = true;
            quizListFragment.setEmptyState(false);
        }
        // Runs on both branches, after the empty state has been decided.
        quizListFragment.updateFilterButton();
    }

}
