package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ObjectDataCallback(private val viewModel: BundleUploadViewModel) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    /**
     * Same as ObjectResponseCallback: any non-null response goes to result without a type
     * check.
     */
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        viewModel.result.setValue(response)
    }
}
