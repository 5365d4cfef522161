/*
 * Publishes a VideoDto reply to VideoViewModel.videoData, clearing loading first on both success
 * and error.
 */
package app.viewmodel

import com.lanlevia.app.model.repository.VideoDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class VideoCallback(private val viewModel: VideoViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any?) {
        // The cast throws on null or any other type, before loading is cleared.
        val videoDto = response as VideoDto
        viewModel.setLoading(false)
        viewModel.videoData.setValue(videoDto)
    }
}
