/*
 * Appends later pages of quizzes to QuizListFragment's quizAdapter after stopping the
 * swipeContainer spinner. A page shorter than 10 items, such as 0 or 9, clears showLoadMore; a
 * full page of 10 leaves it unchanged. Pages that arrive while quizAdapter is null are dropped,
 * and the list must be non-null.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterTabsListBinding;
import app.ui.adapter.BaseListAdapter;

import java.util.List;

public final class PublishedListObserver implements Observer<List> {
    public final QuizListFragment publishedFragment;

    @Override
    public final void onChanged(List list) {
        QuizListFragment fragment = this.publishedFragment;
        FilterTabsListBinding binding = fragment.binding2;
        SwipeRefreshLayout swipeContainer = binding == null ? null : binding.swipeContainer;
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        BaseListAdapter quizAdapter = fragment.quizAdapter;
        if (quizAdapter != null) {
            quizAdapter.appendItems(list);
        }
        if (list.isEmpty() || list.size() < 10) {
            quizAdapter = fragment.quizAdapter;
            if (quizAdapter != null) {
                quizAdapter.showLoadMore = false;
            }
        }
    }

    public PublishedListObserver(QuizListFragment publishedFragment) {
        this.publishedFragment = publishedFragment;
    }
}
