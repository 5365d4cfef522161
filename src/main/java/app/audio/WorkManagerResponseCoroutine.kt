/*
 * Applies a finished WorkManager upload to the song: the first run whose output holds a non-empty
 * file key stores it as the upload key, marks the song uploaded at progress 50 and saves it.
 */
package app.audio

import android.text.TextUtils
import androidx.work.WorkInfo
import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.Song
import kotlin.jvm.internal.Ref

internal class WorkManagerResponseCoroutine(
    private val workInfo: WorkInfo,
    private val done: Ref.BooleanRef,
    private val song: Song,
    private val app: App
) {
    fun run() {
        val outputData = workInfo.outputData
        val key = outputData.getString("UPLOAD_FILE_KEY")
        if (!TextUtils.isEmpty(key)) {
            if (!done.element) {
                done.element = true
                song!!.isUploaded = true
                song!!.uploadKey = key
                song!!.uploadProgress = 50

                app.songLibrary?.updateSong(song!!)
                // With a track image, the icon upload goes next; otherwise the recorded song is
                // uploaded directly.
                if (song!!.trackImagePath == null) {
                    App.uploadRecordedSong(app, song!!)
                } else {
                    App.enqueueRecordingIconUpload(app, song!!)
                }
            }
        }
    }
}
