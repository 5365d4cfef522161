/*
 * Launches SearchQuizActivity with a bare intent, the same effect as OpenSearchQuizClick;
 * requireContext() throws IllegalStateException unless the fragment is attached.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.view.activity.SearchQuizActivity;

public final class OpenSearchQuizFromPanelClick implements View.OnClickListener {
    public final QuizListFragment fragment;

    public OpenSearchQuizFromPanelClick(final QuizListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.requireContext(), SearchQuizActivity.class));
    }
}
