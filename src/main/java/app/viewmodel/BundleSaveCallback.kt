/*
 * Finishes a bundle save: success clears loading and posts the bundle's id through postBundleId,
 * and failure clears loading and hands the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class BundleSaveCallback(
    val viewModel: RecordingViewModel,
    val bundle: RecordingBundlesDto
) : OnCallExecuted<Any>{
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        // The bundle must already carry an id; a null id throws at the !! operator.
        viewModel.postBundleId(bundle.id!!)
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }
}
