/*
 * Completes a load of original recording bundles for RecordingBundlesViewModel. Loading is cleared
 * before the list reaches recordingBundles, so loading is already off when observers get the list.
 * Errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ListLoadCallback(val bundlesViewModel: RecordingBundlesViewModel): OnCallExecuted<List<RecordingOriginalBundlesDto>> {
    override fun onResponse(response: List<RecordingOriginalBundlesDto>) {
        bundlesViewModel.setLoading(false)
        bundlesViewModel.recordingBundles.setValue(response)
    }


    override fun onError(message: String?) {
        bundlesViewModel.setLoading(false)
        bundlesViewModel.handleError(message = message)
    }
}
