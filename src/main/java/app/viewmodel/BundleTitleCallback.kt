/*
 * Applies a rename only after the server accepts it: success writes the new title into the bundle
 * and re-posts it to the view model's bundle LiveData.
 */
package app.viewmodel

import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class BundleTitleCallback(
    val viewModel: RecordingViewModel,
    val bundle: RecordingBundlesDto,
    val titleModel: String
) : OnCallExecuted<Any>{
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        // The title is changed only here, so a failed call leaves the bundle object as it was.
        bundle.title = titleModel
        viewModel.bundle.value = bundle
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }

}
