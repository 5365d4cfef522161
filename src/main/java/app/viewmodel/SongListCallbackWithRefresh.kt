/*
 * Stores fetched original recording bundles in archivedBundles, then clears loading; errors clear
 * loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SongListCallbackWithRefresh(val viewModel: OriginalBundlesViewModel) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        val list = response as List<RecordingOriginalBundlesDto>
        // Assigning value calls setValue, so this must run on the main thread.
        viewModel.archivedBundles.value = list
        viewModel.setLoading(false)
    }
}
