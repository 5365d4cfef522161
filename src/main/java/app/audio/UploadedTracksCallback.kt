/*
 * Decides how to continue an upload from the server's track lookup: a null response marks the song
 * uploading and starts the icon upload when a track image path exists, else the recorded-song
 * upload; a non-null response is reported as submitted.
 */
package app.audio

import com.google.gson.GsonBuilder
import com.lanlevia.app.App
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class UploadedTracksCallback(val app: App, val song: Song) : OnCallExecuted<SongDetailDto?> {
    override fun onResponse(response: SongDetailDto?) {
        if (response == null) {
            app.uploadingSongIds.add(song!!.id)
            if (song!!.trackImagePath == null) {
                App.uploadRecordedSong(app, song!!)
            } else {
                App.enqueueRecordingIconUpload(app, song!!)
            }
        } else {
            app.onSongSubmitted(song!!, response)
        }
    }

    override fun onError(error: String?) {
        val errorResponse = GsonBuilder().create().fromJson(error, ErrorResponse::class.java)
        // A 404 error starts the recorded-song upload too, without the icon step; other errors are
        // ignored.
        if (errorResponse.error != null && errorResponse.error!!.statusCode == 404) {
            app.uploadingSongIds.add(song!!.id)
            App.uploadRecordedSong(app, song!!)
        }
    }
}
