package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

/**
 * Publishes any non-null response to result unchanged. Its observers decide what type it is.
 */
class ObjectResponseCallback(private val viewModel: BundleUploadViewModel) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        viewModel.result.setValue(response)
    }
}
