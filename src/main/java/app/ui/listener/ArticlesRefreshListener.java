/*
 * Handles a pull-to-refresh on the articles list by rebuilding the activity's adapter, switching
 * back to the content view and requesting the first page again.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArticlesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ArticlesSeeAllActivity activity;

    @Override
    public final void onRefresh() {
        ArticlesSeeAllActivity articlesSeeAllActivity = this.activity;
        int defaultValue = ArticlesSeeAllActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(articlesSeeAllActivity, "this$0");
        // The adapter is rebuilt before page 0 is requested, so the new first page is requested
        // only after the old adapter has been replaced.
        articlesSeeAllActivity.setupAdapter();
        articlesSeeAllActivity.showContent();
        articlesSeeAllActivity.loadMediaPage(0);
    }

    public ArticlesRefreshListener(ArticlesSeeAllActivity activity) {
        this.activity = activity;
    }
}
