/*
 * Stores the upload key on the screen recording, sets its progress to 50 and saves it, reports
 * progress 90 for the path, then hands the recording to the app.
 */
package app.audio

import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.ScreenRecording

internal class UploadVideoCoroutine(
    private val recording: ScreenRecording,
    private val uploadKey: String,
    private val app: App,
    private val path: String
) {
    fun run() {
        recording!!.uploadKey = uploadKey
        recording!!.uploadProgress = 50.0
        app.screenRecordingLibrary?.update(recording!!)
        App.notifyUploadProgress(app, path, 90, null)
        app.uploadVideoRecording(recording)
    }
}
