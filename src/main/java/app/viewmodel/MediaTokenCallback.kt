/*
 * Stores a shared media token from the server in RecordingViewModel.mediaToken after clearing
 * loading; on failure it clears loading and forwards the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.SharedMediaTokenDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaTokenCallback(val viewModel: RecordingViewModel) : OnCallExecuted<SharedMediaTokenDto> {

    override fun onResponse(response: SharedMediaTokenDto) {
        viewModel.setLoading(false)
        viewModel.mediaToken.value = response
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }

}
