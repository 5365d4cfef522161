/*
 * Click handler that reloads QuizListFragment's quizzes through loadQuizzes, with no arguments or
 * state of its own.
 */
package app.assignment.fragment;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final QuizListFragment publishedFragment;

    @Override
    public final void onClick(View view) {
        publishedFragment.loadQuizzes();
    }

    public ReloadClickListener(QuizListFragment publishedFragment) {
        this.publishedFragment = publishedFragment;
    }
}
