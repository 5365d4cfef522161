/*
 * Opens the media filter screen from the articles list. It passes the current selectedMediaType
 * and a false isShowPublishedBySoundPlay flag, and starts the screen for a result with request
 * code 200, so the reply comes back to this activity tagged with that code.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;
import com.lanlevia.app.view.activity.MediaFilterActivity;

import s.n.b.h;

public final class ArticlesSeeAllMediaFilterClickListener implements View.OnClickListener {
    public final ArticlesSeeAllActivity activity;

    @Override
    public final void onClick(View it) {
        ArticlesSeeAllActivity this$0 = this.activity;
        final int i = ArticlesSeeAllActivity.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        Intent intent = new Intent(this$0, MediaFilterActivity.class);
        // selectedMediaType is read when the click happens, so each click passes the value held at
        // that moment.
        intent.putExtra("selectedMediaTypeValue", this$0.selectedMediaType);
        intent.putExtra("isShowPublishedBySoundPlay", false);
        this$0.startActivityForResult(intent, 200);
    }

    public ArticlesSeeAllMediaFilterClickListener(ArticlesSeeAllActivity articlesSeeAllActivity) {
        this.activity = articlesSeeAllActivity;
    }
}
