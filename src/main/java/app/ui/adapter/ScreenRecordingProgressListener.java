/*
 * Shows upload progress for one screen recording in its row: when an update's id equals the
 * recording's id, the progress bar and the title text take the new percentage.
 */
package app.ui.adapter;

import com.lanlevia.app.model.UploadedSongProgress;
import com.lanlevia.app.model.database.entity.ScreenRecording;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenRecordingProgressListener implements p.r.r_2 {
    public final ScreenRecording screenRecording;
    public final ScreenRecordingAdapter.ScreenRecordingHolder holder;

    public ScreenRecordingProgressListener(ScreenRecording screenRecording, ScreenRecordingAdapter.ScreenRecordingHolder holder) {
        this.screenRecording = screenRecording;
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {

        ScreenRecording file = screenRecording;

        ScreenRecordingAdapter.ScreenRecordingHolder _this = this.holder;
        UploadedSongProgress it = (UploadedSongProgress) obj;

        // check whether this is the item that being updated
        String id = file == null ? null : file.getId();
        // With a null recording the id is null, and areEqual then matches any update whose id is
        // also null.
        if (Intrinsics.areEqual(id, it.getId())) {

            _this.binding.progress.setProgress(it.getProgress());
            // The title text is replaced by the percentage while updates arrive; for example
            // progress 75 shows "75%".
            _this.binding.titleText.setText(it.getProgress() + "%");
        }
    }
}
