package app.ui.listener

import c.f.a.c.g.b
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity

class VideoUploadProgressListener(
    private val activity: VideoRecorderSaveActivity,
    private val filePath: String
) : b {


    /**
     * Each callback goes through runOnUiThread, which runs it at once on the UI thread or posts it
     * there.
     */
    override fun a() {
        activity.runOnUiThread(VideoRecordSaveRunnable(activity, filePath))
    }

    override fun b(progress: Double) {
        activity.runOnUiThread(VideoRecorderProgressRunnable(activity, progress))
    }

    /**
     * Values passed to c are ignored; only b forwards progress.
     */
    override fun c(progress: Long) {}

    override fun d(exception: Exception) {
        activity.runOnUiThread(RecorderSaveTask(activity))
    }

}
