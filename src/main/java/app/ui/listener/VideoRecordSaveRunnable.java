/*
 * Gathers what the save screen holds and starts saving a recorded video on a new thread. The text
 * from the input field, the track duration and the output path all go to a SaveVideoRecordingTask.
 */
package app.ui.listener;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanlevia.app.view.activity.VideoRecorderSaveActivity;

import app.databinding.BaseEditorBinding;

public final class VideoRecordSaveRunnable implements Runnable {
    public final VideoRecorderSaveActivity activity;
    public final String outputPath;

    public VideoRecordSaveRunnable(VideoRecorderSaveActivity videoRecorderSaveActivity, String str) {
        this.activity = videoRecorderSaveActivity;
        this.outputPath = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRecorderSaveActivity videoRecorderSaveActivity = this.activity;
        String outputPath = this.outputPath;
        BaseEditorBinding baseEditorBinding = videoRecorderSaveActivity.binding;
        Editable editable = null;
        if (baseEditorBinding != null) {
            AppCompatEditText appCompatEditText = baseEditorBinding.inputEditText;
            if (appCompatEditText != null) {
                editable = appCompatEditText.getText();
            }
        }
        // String.valueOf turns a missing binding or field into the string "null", not an empty
        // string.
        String inputText = String.valueOf(editable);
        Long l = videoRecorderSaveActivity.trackDuration;
        // An unknown duration falls back to 0; otherwise the long is widened to float for the
        // task.
        float duration = l == null ? 0.0f : (float) l.longValue();
        new Thread(new SaveVideoRecordingTask(inputText, duration, videoRecorderSaveActivity, outputPath)).start();
    }
}
