/*
 * After the server confirms that a recording bundle was deleted, removes the matching local song
 * and reports the bundle id to the view model. It looks the song up by the bundle id, clears the
 * playing song if it is that one, and deletes its files. The id is posted only when those files
 * are gone or no local song exists.
 */
package app.viewmodel

import android.util.Log

import app.audio.mixer.SongPlayer
import com.lanlevia.app.App
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.SoundPlay
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class RecordingDeleteCallback(
    private val viewModel: RecordingViewModel,
    private val bundle: RecordingBundlesDto
) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        var song: Song? = null
        val app = App.instance
        val songLibrary= app?.songLibrary
        // With no App or song library, song stays null and the id is posted as if nothing were
        // stored locally.
        if (app != null && songLibrary != null) {
           // bundle.id!! throws NullPointerException if the bundle has no id.
           song = songLibrary.getSong(bundle.id!!)
        }
        if (song != null) {
            // Creates a player when none exists so its soundPlay can be checked; the constructor
            // receives null.
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            val soundPlay: SoundPlay? = SongPlayer.instance!!.soundPlay
            if (soundPlay?.song()?.id == song.id) {
                PlayingSong.instance().clearSong()
            }
            val isSongDeleted: Boolean = App.instance!!.deleteSongFiles(song)
            // If file deletion fails the id is not posted, so the bundle is not reported as
            // removed.
            if (isSongDeleted) {
                viewModel.postBundleId(bundle.id!!)
            } else {
                viewModel.setLoading(false)
                Log.d("DELETE RECORD :", "Not able to delete this localy")
            }
        } else {
            viewModel.postBundleId(bundle.id!!)
        }
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

}
