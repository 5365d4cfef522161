/*
 * Switches the media library search to media type 2 when clicked. It clears all filter highlights,
 * highlights the txtEmptyMessage view from the screen binding, and reruns the search with argument
 * 0.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.SearchListBinding;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.custom.CustomTextView;

public final class SearchMediaFilterClickListener implements View.OnClickListener {
    public final SearchMediaLibraryActivity activity;

    public SearchMediaFilterClickListener(SearchMediaLibraryActivity searchMediaLibraryActivity) {
        this.activity = searchMediaLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchMediaLibraryActivity activity = this.activity;
        // Tints are reset before the highlight so only one filter stays marked.
        activity.resetFilterTints();
        SearchListBinding bindingView = activity.bindingView;
        CustomTextView filterVideos = bindingView.txtEmptyMessage;
        activity.highlightFilter(filterVideos);
        activity.mediaType = 2;
        // The search runs after mediaType is set so that it uses the new type.
        activity.searchMediaLibrary(0);
    }
}
