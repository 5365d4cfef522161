/*
 * Swipe-to-refresh listener that calls TeacherQuizSearchFragment's loadQuizzes with argument 0
 * each time the user pulls down.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshFirstPageOnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final TeacherQuizSearchFragment fragment;

    public RefreshFirstPageOnRefresh(final TeacherQuizSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final TeacherQuizSearchFragment fragment = this.fragment;
        fragment.loadQuizzes(0);
    }
}
