/*
 * Relays Mp4Composer events to the video save screen on its UI thread. Completion runs
 * VideoRecordSaveRunnable with the file path, each progress value runs
 * VideoRecorderProgressRunnable, and failure runs RecorderSaveTask.
 */
package app.ui.listener

import com.daasuu.mp4compose.composer.Mp4Composer
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity

class VideoUploadProgressListener(
    private val activity: VideoRecorderSaveActivity,
    private val filePath: String
) : Mp4Composer.Listener {


    override fun onCompleted() {
        activity.runOnUiThread(VideoRecordSaveRunnable(activity, filePath))
    }

    override fun onProgress(progress: Double) {
        activity.runOnUiThread(VideoRecorderProgressRunnable(activity, progress))
    }

    /**
     * Values passed to onCurrentWrittenVideoTime are ignored; only onProgress forwards progress.
     */
    override fun onCurrentWrittenVideoTime(timeUs: Long) {}

    override fun onFailed(exception: Exception) {
        activity.runOnUiThread(RecorderSaveTask(activity))
    }

}
