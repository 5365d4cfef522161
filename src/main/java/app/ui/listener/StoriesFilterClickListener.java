/*
 * Click handler that opens the media filter screen from the stories list, passing the current
 * mediaType and false for isShowPublishedBySoundPlay.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MediaFilterActivity;
import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesFilterClickListener implements View.OnClickListener {
    public final StoriesSeeAllActivity activity;

    public StoriesFilterClickListener(StoriesSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
            StoriesSeeAllActivity activity = this.activity;
            {
                Intent intent = new Intent(activity, MediaFilterActivity.class);
                intent.putExtra("selectedMediaTypeValue", activity.mediaType);
                intent.putExtra("isShowPublishedBySoundPlay", false);
                // The outcome returns to the stories activity's onActivityResult under request
                // code 200.
                activity.startActivityForResult(intent, 200);
            }

    }
}
