/*
 * Click handler for the all filter in media library search: it clears every filter highlight,
 * highlights the title view, sets the media type to -1 and runs the search again.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import app.databinding.SearchListBinding;

public final class SearchMediaFilterAllListener implements View.OnClickListener {
    public final SearchMediaLibraryActivity activity;

    public SearchMediaFilterAllListener(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        int i = SearchMediaLibraryActivity.FIRST_PAGE;
        s.n.b.h.e(searchMediaLibraryActivity, "this$0");
        // Tints are reset before the new highlight so only one filter appears selected.
        searchMediaLibraryActivity.resetFilterTints();
        SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
        s.n.b.h.c(searchListBinding);
        CustomTextView customTextView = searchListBinding.txtTitle;
        s.n.b.h.d(customTextView, "bindingView!!.filterAll");
        searchMediaLibraryActivity.highlightFilter(customTextView);
        // mediaType is set before searchMediaLibrary(0) so the new search uses it, starting again
        // from page 0.
        searchMediaLibraryActivity.mediaType = -1;
        searchMediaLibraryActivity.searchMediaLibrary(0);
    }
}
