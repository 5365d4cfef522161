/*
 * Resets the media library search on click. Filter tints are reset, the status label is
 * highlighted, mediaType is set to -2, and searchStories runs from page 0.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import app.databinding.SearchListBinding;

import java.util.Objects;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchMediaLibraryActivity activity;

    public SearchClearClickListener(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        int i = SearchMediaLibraryActivity.FIRST_PAGE;
        searchMediaLibraryActivity.resetFilterTints();
        SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
        // A null binding throws NullPointerException here, after the tints have already been
        // reset.
        Objects.requireNonNull(searchListBinding);
        CustomTextView customTextView = searchListBinding.txtStatus;
        searchMediaLibraryActivity.highlightFilter(customTextView);
        // mediaType is set before searchStories so the new search uses the value -2.
        searchMediaLibraryActivity.mediaType = -2;
        searchMediaLibraryActivity.searchStories(0);
    }
}
