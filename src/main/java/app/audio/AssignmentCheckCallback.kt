/*
 * Routes a song-detail response: an assignment submission with an assignment id is submitted to
 * the repository, chaining AssignmentSubmitCallback, while any other song is reported to the app
 * as submitted. Errors are only logged.
 */
package app.audio

import android.util.Log
import com.lanlevia.app.App
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class AssignmentCheckCallback(
    val song: Song,
    val app: App,
    val repository: BundleUploadRepository
) : OnCallExecuted<SongDetailDto> {
    override fun onResponse(response: SongDetailDto) {
        if (song!!.assignmentId != null && song!!.isAssignmentSubmission) {
            // Uses the first stored user; an empty or missing list, or a null tenant id, throws
            // below.
            val userTenantId = app.database?.userDao()?.getUserList()?.get(0)?.userTenantId
            repository.submitAssignment(
                userTenantId!!,
                song!!.assignmentId!!, response.id!!, AssignmentSubmitCallback(app, song!!, response)
            )
        } else {
            app.onSongSubmitted(song!!, response)
        }
    }

    override fun onError(error: String?) {
        Log.e("error","" + error)
    }
}
