/*
 * Skips songs already uploading; otherwise, when the song has an upload key, asks the repository
 * for uploaded tracks and lets UploadedTracksCallback decide the next step.
 */
package app.audio

import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.BundleUploadRepository

internal class UploadProgressCoroutine(
    private val app: App,
    private val song: Song
) {
    fun run() {
        if (app.uploadingSongIds.contains(song.id)) {
            return
        }

        if (song.uploadKey != null) {
            val bundleUploadRepository = BundleUploadRepository()
            bundleUploadRepository.getUploadedTracks(song.uploadKey!!, UploadedTracksCallback(app, song))
        }
    }

}
