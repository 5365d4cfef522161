/*
 * Hands a fetched song detail to a SongSaveRunnable on a new thread, so saving does not block the
 * thread that delivered the response; errors use the interface default.
 */
package app.viewmodel

import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SongDetailCallback(private val viewModel: SongViewModel) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val dto = response as SongDetailDto
        val runnable = SongSaveRunnable(dto, viewModel)
        val thread = Thread(runnable)
        thread.start()
    }

    override fun onError(error: String?) {
        super.onError(error)
    }
}
