/*
 * Opens the media search screen from a see-all list. The filter is hidden, the media type is 0,
 * and the list's screenName and status are passed as title and status.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MediaListSeeAllActivity;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllSearchClickListener implements View.OnClickListener {
    public final MediaListSeeAllActivity activity;

    @Override
    public final void onClick(View view) {
        MediaListSeeAllActivity mediaListSeeAllActivity = this.activity;
        int defaultInt = MediaListSeeAllActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(mediaListSeeAllActivity, "this$0");
        Intent intent = new Intent(mediaListSeeAllActivity, SearchMediaLibraryActivity.class);
        intent.putExtra("isHideFilter", true);
        intent.putExtra("mediaType", 0);
        // screenName and status are read at the moment of the tap, so the search screen gets their
        // current values.
        intent.putExtra("title", mediaListSeeAllActivity.screenName);
        intent.putExtra("status", mediaListSeeAllActivity.status);
        mediaListSeeAllActivity.startActivity(intent);
    }

    public SeeAllSearchClickListener(MediaListSeeAllActivity activity) {
        this.activity = activity;
    }
}
