package app.viewmodel

import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

/**
 * Clears loading on either outcome. A success must carry a RecordingVideoDto, or the cast throws
 * before recordingVideoData is set.
 */
class RecordingVideoCallback(private val viewModel: VideoViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any?) {
        val recordingVideoDto = response as RecordingVideoDto
        viewModel.setLoading(false)
        viewModel.recordingVideoData.setValue(recordingVideoDto)
    }
}
