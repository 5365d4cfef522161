/*
 * Retry handler that repeats the search fragment's load with loadQuizzes(0), the same call its
 * swipe-to-refresh listener makes.
 */
package app.assignment.fragment;

import android.view.View;

public final class RetryClick implements View.OnClickListener {
    public final TeacherQuizSearchFragment fragment;

    public RetryClick(final TeacherQuizSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final TeacherQuizSearchFragment fragment = this.fragment;
        fragment.loadQuizzes(0);
    }
}
