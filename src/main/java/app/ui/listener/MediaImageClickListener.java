/*
 * Opens a full-screen image viewer for one media option of a test question when the bound view is
 * clicked. The image link goes to ImageViewActivity as the "ImageLink" intent extra. It is read
 * from the option at click time, not at construction.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaOption;
import com.lanlevia.app.view.activity.ImageViewActivity;
import com.lanlevia.app.view.activity.TestQuestionActivity;

public final class MediaImageClickListener implements View.OnClickListener {
    public final TestQuestionActivity activity;
    public final MediaOption media;

    public MediaImageClickListener(TestQuestionActivity testQuestionActivity, MediaOption mediaOption) {
        this.activity = testQuestionActivity;
        this.media = mediaOption;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionActivity activity = this.activity;
        Intent intent = new Intent(activity, ImageViewActivity.class);
        intent.putExtra("ImageLink", this.media.getLink());
        activity.startActivity(intent);
    }
}
