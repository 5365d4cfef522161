/*
 * Click handler that opens the media filter screen for a result, passing the currently selected
 * media type and setting the isShowPublishedBySoundPlay extra to true.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MediaFilterActivity;
import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

public final class MediaListFilterListener implements View.OnClickListener {
    public final MediaListSeeAllActivity activity;

    public MediaListFilterListener(MediaListSeeAllActivity mediaListSeeAllActivity) {
        this.activity = mediaListSeeAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaListSeeAllActivity mediaListSeeAllActivity = this.activity;
        int i = MediaListSeeAllActivity.DEFAULT_INT;
        s.n.b.h.e(mediaListSeeAllActivity, "this$0");
        Intent intent = new Intent(mediaListSeeAllActivity, MediaFilterActivity.class);
        intent.putExtra("selectedMediaTypeValue", mediaListSeeAllActivity.selectedMediaType);
        intent.putExtra("isShowPublishedBySoundPlay", true);
        // Request code 200 identifies this filter result when it returns to the see-all screen's
        // onActivityResult.
        mediaListSeeAllActivity.startActivityForResult(intent, 200);
    }
}
