/*
 * Reacts to WorkManager updates for one screen recording upload. Failure or cancellation removes
 * the recording id from app.uploadingVideoIds. Any other finished state runs UploadVideoCoroutine
 * inline with the UPLOAD_FILE_KEY output. Null updates and enqueued, blocked or running states
 * change nothing.
 */
package app.audio;

import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.ScreenRecording;

public final class ScreenRecordingUploadObserver implements Observer<WorkInfo> {
    public final App app;
    public final String id;
    public final ScreenRecording screenRecording;

    @Override
    public final void onChanged(WorkInfo workInfo) {
        try {
            App app = this.app;
            String recordingId = this.id;
            ScreenRecording screenRecording = this.screenRecording;
            App app2 = App.instance;
            if (workInfo != null) {
                Data outputData = workInfo.getOutputData();
                // getString returns null when the worker gave no such key, and that null is passed
                // on as is.
                String uploadFileKey = outputData.getString("UPLOAD_FILE_KEY");
                WorkInfo.State state = workInfo.getState();
                if (state == WorkInfo.State.FAILED || state == WorkInfo.State.CANCELLED) {
                    app.uploadingVideoIds.remove(recordingId);
                } else if (state.isFinished()) {
                    new UploadVideoCoroutine(screenRecording, uploadFileKey, app, recordingId).run();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ScreenRecordingUploadObserver(App app, String id, ScreenRecording screenRecording) {
        this.app = app;
        this.id = id;
        this.screenRecording = screenRecording;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable reaches the caller unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
