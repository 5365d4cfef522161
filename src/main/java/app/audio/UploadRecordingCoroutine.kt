/*
 * Returns early when the song id is already among the app's uploading ids.
 */
package app.audio

import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.Song

internal class UploadRecordingCoroutine(
    private val app: App,
    private val song: Song
) {
    fun run() {
        if (app.uploadingSongIds.contains(song.id)) {
            return
        }
    }
}
