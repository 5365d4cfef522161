/*
 * Applies a media-type filter on the media library search screen. It asks the activity to reset
 * its filter tints, highlights the txtSubtitle view from the binding, sets mediaType to 1 and
 * restarts the search with 0.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.SearchListBinding;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import s.n.b.h;

public final class SearchMediaLibraryFilterClickListener implements View.OnClickListener {
    public final SearchMediaLibraryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        int firstPage = SearchMediaLibraryActivity.FIRST_PAGE;
        h.e(searchMediaLibraryActivity, "this$0");
        searchMediaLibraryActivity.resetFilterTints();
        SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
        h.c(searchListBinding);
        CustomTextView customTextView = searchListBinding.txtSubtitle;
        h.d(customTextView, "bindingView!!.filterArticles");
        searchMediaLibraryActivity.highlightFilter(customTextView);
        // mediaType is stored before searchMediaLibrary is called, so that call runs after the
        // type change rather than with the previous type.
        searchMediaLibraryActivity.mediaType = 1;
        searchMediaLibraryActivity.searchMediaLibrary(0);
    }

    public SearchMediaLibraryFilterClickListener(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }
}
