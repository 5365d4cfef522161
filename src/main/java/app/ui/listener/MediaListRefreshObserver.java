/*
 * LiveData observer for a loading flag on the see-all media list: it always stops the
 * pull-to-refresh spinner and then passes the flag on to showProgress.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FilterListBinding;
import com.lanlevia.app.view.activity.MediaListSeeAllActivity;
import androidx.lifecycle.Observer;

public final class MediaListRefreshObserver implements Observer {
    public final MediaListSeeAllActivity activity;

    public MediaListRefreshObserver(MediaListSeeAllActivity mediaListSeeAllActivity) {
        this.activity = mediaListSeeAllActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MediaListSeeAllActivity mediaListSeeAllActivity = this.activity;
        Boolean result = (Boolean) obj;
        FilterListBinding binding = mediaListSeeAllActivity.listBinding;
        SwipeRefreshLayout layout;
        // A missing list binding leaves layout null, so the spinner step is skipped but
        // showProgress still runs.
        if (binding == null) {
            layout = null;
        } else {
            layout = binding.swipeContainer;
        }
        if (layout != null) {
            layout.setRefreshing(false);
        }
        mediaListSeeAllActivity.showProgress(result);
    }
}
