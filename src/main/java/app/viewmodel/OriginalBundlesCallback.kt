/*
 * Fills OriginalBundlesViewModel.bundles with the loaded list and then clears loading, so the list
 * is set before loading goes off; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class OriginalBundlesCallback(val viewModel: OriginalBundlesViewModel) :
    OnCallExecuted<List<RecordingOriginalBundlesDto>> {
    override fun onResponse(response: List<RecordingOriginalBundlesDto>) {
        viewModel.bundles.value = response
        viewModel.setLoading(false)
    }
    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }
}
