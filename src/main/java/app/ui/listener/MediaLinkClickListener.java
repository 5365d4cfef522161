/*
 * Click handler on a test question that opens the video player for one media option, passing the
 * option's link under "ImageLink" and true under "FormTest".
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaOption;
import com.lanlevia.app.view.activity.TestQuestionActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import java.util.Objects;

public final class MediaLinkClickListener implements View.OnClickListener {
    public final MediaOption mediaOption;
    public final TestQuestionActivity activity;

    public MediaLinkClickListener(TestQuestionActivity activity, MediaOption mediaOption) {
        this.activity = activity;
        this.mediaOption = mediaOption;
    }

    @Override
    public final void onClick(View it) {
            TestQuestionActivity activity = this.activity;
            {
                // The link is read at click time, not at construction, and a null link throws
                // before any intent is built or activity started.
                String imageLink = this.mediaOption.getLink();
                Objects.requireNonNull(imageLink);
                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                intent.putExtra("FormTest", true);
                intent.putExtra("ImageLink", imageLink);
                activity.startActivity(intent);
            }
        }
}
