/*
 * Pull-to-refresh listener that restarts the search with 0 as its argument, choosing stories or
 * the media library by the activity's mediaType.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

public final class SearchMediaLibraryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchMediaLibraryActivity activity;

    public SearchMediaLibraryRefreshListener(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }

    @Override
    public final void onRefresh() {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        // Only a mediaType of -2 goes to searchStories; every other value searches the media
        // library.
        if (searchMediaLibraryActivity.mediaType == -2) {
            searchMediaLibraryActivity.searchStories(0);
        } else {
            searchMediaLibraryActivity.searchMediaLibrary(0);
        }
    }
}
