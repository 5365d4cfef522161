/*
 * Close button handler for the media library search screen; a click finishes the activity and
 * returns to the screen below it.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

public final class SearchCloseClickListener implements View.OnClickListener {
    public final SearchMediaLibraryActivity activity;

    public SearchCloseClickListener(SearchMediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SearchMediaLibraryActivity activity = this.activity;
        int FIRST_PAGE = SearchMediaLibraryActivity.FIRST_PAGE;
        activity.finish();
    }
}
