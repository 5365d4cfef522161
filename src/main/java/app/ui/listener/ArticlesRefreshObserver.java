/*
 * Reacts to a loading flag for the articles list: every emitted value first ends the
 * swipe-to-refresh spinner, then passes the flag on to showProgress.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

public final class ArticlesRefreshObserver implements Observer<Boolean> {
  public final ArticlesSeeAllActivity activity;
  
  public ArticlesRefreshObserver(ArticlesSeeAllActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Boolean it) {
    ArticlesSeeAllActivity activity = this.activity;
    {
      // The binding and its container are each checked, but the progress call below runs even when
      // either is missing.
      if (activity.binding != null
          && activity.binding.swipeContainer != null) {
        activity.binding.swipeContainer.setRefreshing(false);
        
      }
      
      activity.showProgress(it);
    }
  }
}
