/*
 * A repository callback that, on success, turns loading off and asks the list view model to
 * refresh.
 */
package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ResponseLogCallback(private val viewModel: AssignmentListViewModel) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        // postValue lets this run on whichever thread delivers the response.
        viewModel.refresh.postValue(true)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
