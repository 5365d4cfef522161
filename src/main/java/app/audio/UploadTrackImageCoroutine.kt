/*
 * Applies a finished track-image upload to the song: a non-empty file key from the work output is
 * stored, the song marked uploaded at progress 75, saved, and the recorded-song upload started.
 */
package app.audio

import android.text.TextUtils
import androidx.work.WorkInfo
import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.Song
import kotlin.jvm.internal.Ref

internal class UploadTrackImageCoroutine(
    private val workInfo: WorkInfo,
    private val done: Ref.BooleanRef,
    private val song: Song,
    private val app: App
) {
    fun run() {
        val outputData = workInfo.outputData
        val key = outputData.getString("UPLOAD_FILE_KEY")
        if (!TextUtils.isEmpty(key)) {
            // The shared flag lets only the first run with a key act.
            if (!done.element) {
                done.element = true
                song!!.isUploaded = true
                song!!.uploadKeyTrackImage = key
                song!!.uploadProgress = 75

                app.songLibrary?.updateSong(song!!)

                App.uploadRecordedSong(app, song!!)
            }
        }
    }
}
