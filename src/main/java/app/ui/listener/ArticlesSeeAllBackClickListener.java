/*
 * Click handler that closes the held articles screen: each click calls finish on that activity, so
 * it leaves the back stack and the screen beneath it returns.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

public final class ArticlesSeeAllBackClickListener implements View.OnClickListener {
   public final ArticlesSeeAllActivity activity;

   public ArticlesSeeAllBackClickListener(ArticlesSeeAllActivity articlesSeeAllActivity) {
      this.activity = articlesSeeAllActivity;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      activity.finish();
   }
}
