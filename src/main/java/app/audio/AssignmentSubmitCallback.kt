/*
 * Ends an assignment submission: on success and on error alike it shows the submit-success result
 * for the song, after passing errors to the interface's default handler.
 */
package app.audio

import com.lanlevia.app.App
import com.lanlevia.app.model.AssignmentSubmitDTO
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class AssignmentSubmitCallback(val app: App, val song: Song, val songDetail: SongDetailDto) : OnCallExecuted<AssignmentSubmitDTO> {
    override fun onResponse(response1: AssignmentSubmitDTO) {
        App.showSubmitSuccess(app, song, songDetail)
    }

    override fun onError(error: String?) {
        super.onError(error)
        App.showSubmitSuccess(app, song, songDetail)
    }
}
