/*
 * Writes loaded original bundles to RecordingBundlesViewModel.recordingOriginalBundles, and its
 * success path leaves loading as it is; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SecondaryListCallback(val bundlesViewModel: RecordingBundlesViewModel) : OnCallExecuted<List<RecordingOriginalBundlesDto>>{

    override fun onResponse(response: List<RecordingOriginalBundlesDto>) {
        bundlesViewModel.recordingOriginalBundles.setValue(response)
    }


    override fun onError(message: String?) {
        bundlesViewModel.setLoading(false)
        bundlesViewModel.handleError(message = message)
    }
}
