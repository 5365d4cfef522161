/*
 * Handles a tap on a search filter. It clears the filter highlights, highlights txtCount, sets the
 * media type to 0 and runs the search again from page 0.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import app.databinding.SearchListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final SearchMediaLibraryActivity activity;

    @Override
    public final void onClick(View view) {
        SearchMediaLibraryActivity searchMediaLibraryActivity = this.activity;
        int firstPage = SearchMediaLibraryActivity.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(searchMediaLibraryActivity, "this$0");
        // highlightFilter runs after the reset, so the reset does not remove txtCount's new
        // highlight.
        searchMediaLibraryActivity.resetFilterTints();
        SearchListBinding searchListBinding = searchMediaLibraryActivity.bindingView;
        // Throws if the screen's binding is not set.
        Intrinsics.checkNotNull(searchListBinding);
        CustomTextView customTextView = searchListBinding.txtCount;
        Intrinsics.checkNotNullExpressionValue(customTextView, "bindingView!!.filterSongs");
        searchMediaLibraryActivity.highlightFilter(customTextView);
        // mediaType is set before searchMediaLibrary(0) is called.
        searchMediaLibraryActivity.mediaType = 0;
        searchMediaLibraryActivity.searchMediaLibrary(0);
    }

    public SearchFilterClickListener(SearchMediaLibraryActivity activity) {
        this.activity = activity;
    }
}
