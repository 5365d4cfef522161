/*
 * When an option's view is clicked, opens the video player for that media option of a test
 * question. The player receives the option's link under ImageLink and a FormTest flag set to true.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.MediaOption;
import com.lanlevia.app.view.activity.TestQuestionActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import java.util.Objects;

public final class TestQuestionVideoClickListener implements View.OnClickListener {
    public final TestQuestionActivity activity;
    /**
     * Captured at construction, so each clickable option carries its own link.
     */
    public final MediaOption mediaOption;

    public TestQuestionVideoClickListener(TestQuestionActivity testQuestionActivity, MediaOption mediaOption) {
        this.activity = testQuestionActivity;
        this.mediaOption = mediaOption;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestQuestionActivity testQuestionActivity = this.activity;
        MediaOption mediaOption = this.mediaOption;
        int i = TestQuestionActivity.DEFAULT_INDEX;
        String link = mediaOption.getLink();
        // An option without a link throws NullPointerException, and no activity starts.
        Objects.requireNonNull(link);
        Intent intent = new Intent(testQuestionActivity, VideoPlayerActivity.class);
        intent.putExtra("FormTest", true);
        intent.putExtra("ImageLink", link);
        testQuestionActivity.startActivity(intent);
    }
}
