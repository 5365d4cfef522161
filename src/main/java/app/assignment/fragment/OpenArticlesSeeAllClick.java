/*
 * Opens ArticlesSeeAllActivity from the media library, passing the fragment's status under the
 * "status" extra. The intent is built from getActivity(), so the fragment must be attached when
 * the click arrives.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

public final class OpenArticlesSeeAllClick implements View.OnClickListener {
    public final MediaLibraryFragment fragment;

    public OpenArticlesSeeAllClick(final MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MediaLibraryFragment fragment = this.fragment;
        final Intent intent = new Intent(fragment.getActivity(), ArticlesSeeAllActivity.class);
        intent.putExtra("status", fragment.status);
        fragment.startActivity(intent);
    }
}
