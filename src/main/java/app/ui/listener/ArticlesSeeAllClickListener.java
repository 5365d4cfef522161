/*
 * Opens the media library search screen for articles when the attached view is clicked. The filter
 * is hidden, the title is fixed, and the host screen's current status is carried along.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

public final class ArticlesSeeAllClickListener implements View.OnClickListener {
    public final ArticlesSeeAllActivity activity;

    public ArticlesSeeAllClickListener(ArticlesSeeAllActivity articlesSeeAllActivity) {
        this.activity = articlesSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        ArticlesSeeAllActivity articlesSeeAllActivity = this.activity;
        Intent intent = new Intent(articlesSeeAllActivity, SearchMediaLibraryActivity.class);
        intent.putExtra("isHideFilter", true);
        // mediaType 1 selects articles here. The videos listener sends 2 under the same keys, with
        // the same other extras.
        intent.putExtra("mediaType", 1);
        intent.putExtra("title", "Articles");
        intent.putExtra("status", articlesSeeAllActivity.status);
        articlesSeeAllActivity.startActivity(intent);
    }
}
