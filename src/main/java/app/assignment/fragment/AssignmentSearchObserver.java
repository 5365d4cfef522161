/*
 * Handles the first page of teacher quiz search results. It ends the refresh spinner and dismisses
 * the skeleton once. On a non-empty list it builds a TeacherQuizAdapter with a divider, a vertical
 * layout manager and a QuizPaginationListener on recyclerView. AssignmentSearchListObserver
 * appends later pages to the adapter stored here. An empty result only calls toggleLoading(false);
 * no empty flag or filter button is touched.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SearchScreenBinding;
import app.ui.adapter.DividerItemDecoration;
import app.ui.adapter.TeacherQuizAdapter;

import com.lanlevia.app.R;


import java.util.ArrayList;
import java.util.List;

public final class AssignmentSearchObserver implements Observer<List> {
    public final TeacherQuizSearchFragment assignmentSearchFragment;

    @Override
    public final void onChanged(List list) {
        TeacherQuizSearchFragment fragment = this.assignmentSearchFragment;
        SearchScreenBinding binding = fragment.binding7;
        SwipeRefreshLayout swipeRefresh = binding == null ? null : binding.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        SkeletonScreen skeletonScreen = fragment.skeletonScreen;
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            // Clearing the field means only the first emission hides the skeleton.
            fragment.skeletonScreen = null;
        }

        if (list != null && list.size() != 0) {
            fragment.toggleLoading(true);
            // Copied into a new ArrayList so the adapter does not hold the emitted list itself.
            ArrayList queue = new ArrayList<>();
            queue.addAll(list);

            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false);
            // Each view step re-reads binding7 and is skipped while it is null; the adapter is
            // still created and stored.
            binding = fragment.binding7;
            RecyclerView recyclerView = binding == null ? null : binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }
            // Add dividers
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(fragment.getActivity(), R.drawable.divider);
            binding = fragment.binding7;
            recyclerView = binding == null ? null : binding.recyclerView;
            if (recyclerView != null) {
                dividerItemDecoration.replaceIn(recyclerView);
            }

            // requireActivity throws if the fragment has no activity at this point.
            FragmentActivity activity = fragment.requireActivity();
            TeacherQuizAdapter adapter = new TeacherQuizAdapter(activity, queue);
            fragment.adapter = adapter;
            // Exactly 10 results turns load-more on; 6 results leaves it off as the final page.
            adapter.showLoadMore = queue.size() == 10;
            binding = fragment.binding7;
            recyclerView = binding == null ? null : binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(fragment.adapter);
            }
            binding = fragment.binding7;
            recyclerView = binding == null ? null : binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }

            adapter = fragment.adapter;
            if (adapter != null) {
                LiveData selectedQuiz = adapter.selectedQuiz;
                if (selectedQuiz != null) {
                    // The fragment is the lifecycle owner, so LiveData drops this observer when
                    // the fragment is destroyed. Each non-empty emission registers one more
                    // observer, on the new adapter's selectedQuiz.
                    selectedQuiz.observe(fragment, new QuizContentObserver(fragment));
                }
            }

            binding = fragment.binding7;
            recyclerView = binding == null ? null : binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(
                        new QuizPaginationListener(
                                fragment,
                                linearLayoutManager
                        )
                );
            }
        } else {
            fragment.toggleLoading(false);
        }
    }

    public AssignmentSearchObserver(TeacherQuizSearchFragment assignmentSearchFragment) {
        this.assignmentSearchFragment = assignmentSearchFragment;
    }
}
