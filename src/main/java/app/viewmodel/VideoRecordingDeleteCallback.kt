package app.viewmodel

import com.lanlevia.app.App
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class VideoRecordingDeleteCallback(
    private val viewModel: RecordingViewModel,
    private val bundle: RecordingBundlesDto
) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        App.instance?.screenRecordingLibrary?.delete(bundle.id!!)
        viewModel.postBundleId(bundle.id!!)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
