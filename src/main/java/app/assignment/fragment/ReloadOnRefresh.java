/*
 * On pull-to-refresh, reloads the quiz list by the path that matches its state:
 * loadFilteredQuizzes while isFilterApplied is set, plain loadQuizzes otherwise, so a refresh
 * keeps an active filter.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ReloadOnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final QuizListFragment fragment;

    public ReloadOnRefresh(final QuizListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final QuizListFragment fragment = this.fragment;
        final boolean isFilterApplied = fragment.isFilterApplied;
        if (isFilterApplied) {
            fragment.loadFilteredQuizzes();
        } else {
            fragment.loadQuizzes();
        }
    }
}
