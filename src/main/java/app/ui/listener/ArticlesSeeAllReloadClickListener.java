/*
 * Reloads the articles list on click: the content view is shown again, the adapter is set up anew,
 * and media is requested from page 0.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

import s.n.b.h;

public final class ArticlesSeeAllReloadClickListener implements View.OnClickListener {
    public final ArticlesSeeAllActivity activity;

    @Override
    public final void onClick(View it) {
        ArticlesSeeAllActivity this$0 = this.activity;
        int i = ArticlesSeeAllActivity.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        this$0.showContent();
        // The adapter is rebuilt first, and only then does loading restart at page 0.
        this$0.setupAdapter();
        this$0.loadMediaPage(0);
    }

    public ArticlesSeeAllReloadClickListener(ArticlesSeeAllActivity articlesSeeAllActivity) {
        this.activity = articlesSeeAllActivity;
    }
}
