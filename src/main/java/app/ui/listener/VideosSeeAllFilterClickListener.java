/*
 * Opens the media filter screen for a result on click, passing the currently selected media type
 * and a false value for the published-by option.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MediaFilterActivity;
import com.lanlevia.app.view.activity.VideosSeeAllActivity;

public final class VideosSeeAllFilterClickListener implements View.OnClickListener {
    public final VideosSeeAllActivity activity;

    public VideosSeeAllFilterClickListener(VideosSeeAllActivity videosSeeAllActivity) {
        this.activity = videosSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MediaFilterActivity.class);
        intent.putExtra("selectedMediaTypeValue", activity.selectedMediaType);
        intent.putExtra("isShowPublishedBySoundPlay", false);
        // The chosen result comes back to the activity's onActivityResult under request code 200.
        activity.startActivityForResult(intent, 200);
    }
}
