/*
 * Opens SearchQuizActivity from the quiz list with no extras; requireContext() throws
 * IllegalStateException if the fragment is detached when the click arrives.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.view.activity.SearchQuizActivity;

public final class OpenSearchQuizClick implements View.OnClickListener {
    public final QuizListFragment fragment;

    public OpenSearchQuizClick(final QuizListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.requireContext(), SearchQuizActivity.class));
    }
}
