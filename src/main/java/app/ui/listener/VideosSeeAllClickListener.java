/*
 * Opens the media library search screen for videos when the attached view is clicked. The filter
 * is hidden, the title is "Videos", and the host screen's status is passed along.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.activity.VideosSeeAllActivity;

public final class VideosSeeAllClickListener implements View.OnClickListener {
    public final VideosSeeAllActivity activity;

    public VideosSeeAllClickListener(VideosSeeAllActivity videosSeeAllActivity) {
        this.activity = videosSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        VideosSeeAllActivity videosSeeAllActivity = this.activity;
        Intent intent = new Intent(videosSeeAllActivity, SearchMediaLibraryActivity.class);
        intent.putExtra("isHideFilter", true);
        // mediaType 2 is what separates this listener from the articles one, which sends 1 under
        // the same keys.
        intent.putExtra("mediaType", 2);
        intent.putExtra("title", "Videos");
        intent.putExtra("status", videosSeeAllActivity.status);
        videosSeeAllActivity.startActivity(intent);
    }
}
